/*
 * Fills the mini holder's cover image and name text from its source view. On unbind it nulls both
 * fields and drops the holder reference; a second unbind throws.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.xyyx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscoverIndexLevel2MiniViewHolder_ViewBinding implements Unbinder {
  private DiscoverIndexLevel2MiniViewHolder target;

  public DiscoverIndexLevel2MiniViewHolder_ViewBinding(
      DiscoverIndexLevel2MiniViewHolder target, View source) {
    this.target = target;

    // The cover is looked up by the aiv_cover id, the same id the banner holder's binding uses,
    // each within its own source view.
    target.mFivCover = Utils.findRequiredViewAsType(source, R.id.aiv_cover, "field 'mFivCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverIndexLevel2MiniViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFivCover = null;
    target.mTvName = null;
  }
}
