/*
 * Binds the bill detail screen's title bar, list, refresh layout and floating button onto the
 * activity's fields, and routes clicks on that button to the activity's onViewClicked. The
 * constructor fills the fields, and unbind clears them again and detaches the click listener.
 */
package com.landarex.xyyx.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FuBiDetailActivity_ViewBinding implements Unbinder {
    private FuBiDetailActivity target;

    private View fabMainView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required-view lookups fail.
     */
    public FuBiDetailActivity_ViewBinding(FuBiDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FuBiDetailActivity_ViewBinding(final FuBiDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // One lookup serves both the field and the click binding; the raw view is kept in
        // fabMainView so that unbind can detach the listener even after the target's field is
        // cleared.
        view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
        target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
        fabMainView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FuBiDetailActivity target = this.target;
        // A second unbind call throws rather than silently doing nothing, because the target is
        // nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.fabMain = null;

        // Removing the listener drops the anonymous listener's hold on the former target.
        fabMainView.setOnClickListener(null);
        fabMainView = null;
    }
}
