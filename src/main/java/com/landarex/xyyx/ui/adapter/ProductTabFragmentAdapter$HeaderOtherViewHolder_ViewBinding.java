/*
 * Looks up the TabLayout with id product_tab inside a header view and stores it on a
 * HeaderOtherViewHolder, then drops that reference on unbind; each binding can be cleared only
 * once.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;

public class ProductTabFragmentAdapter$HeaderOtherViewHolder_ViewBinding implements Unbinder {
    private ProductTabFragmentAdapter.HeaderOtherViewHolder target;

    public ProductTabFragmentAdapter$HeaderOtherViewHolder_ViewBinding(ProductTabFragmentAdapter.HeaderOtherViewHolder target, View view) {
        this.target = target;
        target.product_tab = Utils.findRequiredViewAsType(view, R.id.product_tab, "field 'product_tab'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ProductTabFragmentAdapter.HeaderOtherViewHolder target = this.target;
        // A second unbind finds target already null and throws here instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.product_tab = null;
    }
}
