/*
 * Fills the title holder's title and "more" text views from its source view, failing at bind time
 * if either id is absent or is not a TextView. Unbind clears both fields and can succeed only
 * once.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.View;
import android.widget.TextView;

import com.landarex.xyyx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscoverIndexLevel2TitleViewHolder_ViewBinding implements Unbinder {
  private DiscoverIndexLevel2TitleViewHolder target;

  public DiscoverIndexLevel2TitleViewHolder_ViewBinding(DiscoverIndexLevel2TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverIndexLevel2TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of clearing the
    // fields twice.
    this.target = null;

    target.mTvTitle = null;
    target.mTvMore = null;
  }
}
