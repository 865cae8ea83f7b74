/*
 * Connects SchoolTabTwoFragment to its inflated layout: each view is looked up in source by id and
 * assigned to the fragment's field, failing when a required view is absent. The floating button
 * gets one debounced listener that calls onViewClicked and then onClick. unbind clears the fields
 * and the listener, and calling it a second time throws.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolTabTwoFragment_ViewBinding implements Unbinder {
    private SchoolTabTwoFragment target;
    private View fabMainClickView;

    public SchoolTabTwoFragment_ViewBinding(SchoolTabTwoFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Both annotated click methods share this single view and listener.
        View view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain', method 'onViewClicked', and method 'onClick'");
        target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
        fabMainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
                target.onClick();
            }
        });
        target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", BannerView.class);
        target.rv_fenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rv_fenlei'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SchoolTabTwoFragment target = this.target;
        // Clearing target first makes a repeated unbind fail instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.fabMain = null;
        target.homeViewPager = null;
        target.rv_fenlei = null;

        // Removing the listener drops its reference to the fragment captured in the constructor.
        fabMainClickView.setOnClickListener(null);
        fabMainClickView = null;
    }
}
