/*
 * Binds SearchActivity's annotated view fields to views found by id, and connects two of those
 * views to the activity's onClick. The listeners wait on DebouncingOnClickListener, which
 * collapses rapid repeated clicks into one. The two views that received listeners are kept in
 * fields so unbind can detach them. unbind also nulls every bound field and rejects a second call.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Held only so unbind can remove the click listeners from these two views.
     */
    private View llJumpGuideView;
    private View ivRemoveHistoryView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the activity's decor view as the root to search, so any view in its window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // The guide row and the remove-history icon are looked up first as plain views and then
        // cast, because the same view is both stored in a field and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_jump_guide, "field 'llJumpGuide' and method 'onClick'");
        target.llJumpGuide = Utils.castView(view, R.id.ll_jump_guide, "field 'llJumpGuide'", LinearLayout.class);
        llJumpGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners forward to the single onClick, which switches on the view id.
                target.onClick(v);
            }
        });
        // Each required lookup fails with an exception naming the field when the id is absent or
        // the view has another type.
        target.tvHisTitle = Utils.findRequiredViewAsType(source, R.id.tv_his_title, "field 'tvHisTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_remove_history, "field 'ivRemoveHistory' and method 'onClick'");
        target.ivRemoveHistory = Utils.castView(view, R.id.iv_remove_history, "field 'ivRemoveHistory'", ImageView.class);
        ivRemoveHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        target.rvHots = Utils.findRequiredViewAsType(source, R.id.rv_hots, "field 'rvHots'", RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);

        target.product_tab = Utils.findRequiredViewAsType(source, R.id.product_tab, "field 'product_tab'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind is rejected, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llJumpGuide = null;
        target.tvHisTitle = null;
        target.ivRemoveHistory = null;
        target.rvHistory = null;
        target.tvHotTitle = null;
        target.rvHots = null;
        target.titlebar = null;
        target.product_tab = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        llJumpGuideView.setOnClickListener(null);
        llJumpGuideView = null;
        ivRemoveHistoryView.setOnClickListener(null);
        ivRemoveHistoryView = null;
    }
}
