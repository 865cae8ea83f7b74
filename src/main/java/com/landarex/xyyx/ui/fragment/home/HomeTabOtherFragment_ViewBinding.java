/*
 * Binds HomeTabOtherFragment's annotated view fields and its fab click handler to views found in
 * the source view, and clears them again in unbind. The constructor resolves each id in turn. It
 * keeps the fab view so that unbind can detach its listener, and unbind nulls the fragment's
 * fields.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTabOtherFragment_ViewBinding implements Unbinder {
    private HomeTabOtherFragment target;

    /**
     * Kept only so that unbind can remove the click listener it installs.
     */
    private View view7f0900e7;

    public HomeTabOtherFragment_ViewBinding(final HomeTabOtherFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is missing or
        // has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
        target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
        view7f0900e7 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // starts one scroll.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.productTab = Utils.findRequiredViewAsType(source, R.id.tag_productTab, "field 'productTab'", LinearLayout.class);
        target.topTab = Utils.findRequiredViewAsType(source, R.id.tag_product_top_tab, "field 'topTab'", TabLayout.class);
    }

    @Override
    public void unbind() {
        HomeTabOtherFragment target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.fabMain = null;
        target.productTab = null;
        target.topTab = null;

        // Detaching the listener drops its reference to the fragment held through target.
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
    }
}
