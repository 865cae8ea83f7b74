/*
 * Binds the fubi exchange screen's title bar, history list, refresh layout and floating button
 * onto FuBiHuanQianActivity's fields, and sends button clicks to its onViewClicked, which scrolls
 * the list to the top. unbind reverses this and may be called only once.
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

public class FuBiHuanQianActivity_ViewBinding implements Unbinder {
    private FuBiHuanQianActivity target;

    private View fabMainView;

    /**
     * The lookup root is the window's decor view, so this must run after the content view is set,
     * or the required views are not found and the lookup throws.
     */
    public FuBiHuanQianActivity_ViewBinding(FuBiHuanQianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FuBiHuanQianActivity_ViewBinding(final FuBiHuanQianActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The same view is bound to the field and to the click listener; keeping it in fabMainView
        // lets unbind remove the listener after the field is nulled.
        view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
        target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
        fabMainView = view;
        // Repeat clicks in quick succession are dropped by the debouncing listener before they
        // reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FuBiHuanQianActivity target = this.target;
        // Clearing twice is treated as an error and throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.fabMain = null;

        // Detaching the listener releases its captured reference to the old target.
        fabMainView.setOnClickListener(null);
        fabMainView = null;
    }
}
