/*
 * Finds the menu grid and the product tab bar inside a header view, casts them and stores them on
 * a HeaderOtherViewHolder, throwing if either id is absent or has the wrong type; unbind nulls
 * both fields again and may run only once.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;

public class HomeTabOneFragmentAdapter$HeaderOtherViewHolder_ViewBinding implements Unbinder {
  private HomeTabOneFragmentAdapter.HeaderOtherViewHolder target;

  public HomeTabOneFragmentAdapter$HeaderOtherViewHolder_ViewBinding(
      HomeTabOneFragmentAdapter.HeaderOtherViewHolder target, View source) {
    this.target = target;

    target.menuGview = Utils.findRequiredViewAsType(source, R.id.menugview, "field 'menuGview'", GridView.class);
    target.product_tab = Utils.findRequiredViewAsType(source, R.id.product_tab, "field 'product_tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HomeTabOneFragmentAdapter.HeaderOtherViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuGview = null;
    target.product_tab = null;
  }
}
