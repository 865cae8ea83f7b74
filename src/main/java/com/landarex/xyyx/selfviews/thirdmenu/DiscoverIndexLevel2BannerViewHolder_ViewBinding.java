/*
 * Binds the banner holder's cover image from its source view by id. On unbind it clears that field
 * and the stored holder reference; a repeated unbind throws.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.View;
import android.widget.ImageView;

import com.landarex.xyyx.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscoverIndexLevel2BannerViewHolder_ViewBinding implements Unbinder {
  private DiscoverIndexLevel2BannerViewHolder target;

  public DiscoverIndexLevel2BannerViewHolder_ViewBinding(
      DiscoverIndexLevel2BannerViewHolder target, View source) {
    this.target = target;

    target.mAivCover = Utils.findRequiredViewAsType(source, R.id.aiv_cover, "field 'mAivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverIndexLevel2BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.mAivCover = null;
  }
}
