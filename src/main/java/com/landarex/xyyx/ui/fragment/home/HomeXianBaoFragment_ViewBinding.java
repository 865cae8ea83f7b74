/*
 * Binds HomeXianBaoFragment's list, refresh layout, fab and no-data view, and routes fab clicks to
 * both of its onViewClicked methods. It keeps the fab view so that unbind can remove the listener,
 * and unbind nulls the bound fields.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeXianBaoFragment_ViewBinding implements Unbinder {
    private HomeXianBaoFragment target;

    /**
     * Held only so that unbind can detach the fab's click listener.
     */
    private View view7f0900e7;

    public HomeXianBaoFragment_ViewBinding(final HomeXianBaoFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The lookup throws an exception naming the field and both methods when the fab id is
        // missing.
        view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain', method 'onViewClicked', and method 'onViewClicked'");
        target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls both handlers, first the one that takes the view and then the one without
                // it, so each click asks for the scroll to the top twice.
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.fragment_home_xianbao_llnodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeXianBaoFragment target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.fabMain = null;
        target.ll_nodata = null;

        // Removing the listener releases the fragment reference it holds.
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
    }
}
