/*
 * Looks up the three views a Level1 holder needs in its source view and stores them in the
 * holder's fields. Unbind later nulls the same fields and can run only once.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.xyyx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscoverIndexLevel1ViewHolder_ViewBinding implements Unbinder {
  private DiscoverIndexLevel1ViewHolder target;

  public DiscoverIndexLevel1ViewHolder_ViewBinding(DiscoverIndexLevel1ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mIvTip'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverIndexLevel1ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRoot = null;
    target.mTvName = null;
    target.mIvTip = null;
  }
}
