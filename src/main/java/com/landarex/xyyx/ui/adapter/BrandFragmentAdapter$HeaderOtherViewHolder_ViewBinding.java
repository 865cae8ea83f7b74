/*
 * Binds the alternative header's grid and tab views onto a HeaderOtherViewHolder and clears them
 * again. The constructor looks up each view by id and fails if it is missing or has the wrong
 * type.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;

public class BrandFragmentAdapter$HeaderOtherViewHolder_ViewBinding implements Unbinder {
  private BrandFragmentAdapter.HeaderOtherViewHolder target;

  public BrandFragmentAdapter$HeaderOtherViewHolder_ViewBinding(
      BrandFragmentAdapter.HeaderOtherViewHolder target, View source) {
    this.target = target;

    target.menuGview = Utils.findRequiredViewAsType(source, R.id.menu_gview, "field 'menuGview'", GridView.class);
    target.product_tab = Utils.findRequiredViewAsType(source, R.id.product_tab, "field 'product_tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BrandFragmentAdapter.HeaderOtherViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuGview = null;
    target.product_tab = null;
  }
}
