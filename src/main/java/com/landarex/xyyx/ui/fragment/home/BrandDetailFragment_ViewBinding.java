/*
 * Binds BrandDetailFragment's three annotated view fields from the inflated view and sends clicks
 * on the floating button to onViewClicked. unbind clears those fields and detaches the listener.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDetailFragment_ViewBinding implements Unbinder {
  private BrandDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View fabMainView;

  public BrandDetailFragment_ViewBinding(final BrandDetailFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type; the message
    // string names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
    target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    fabMainView = view;
    // The debouncing listener collapses rapid repeated taps into a single call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BrandDetailFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;

    // Detaching the listener stops the button keeping the fragment reachable, since the anonymous
    // listener captures target.
    fabMainView.setOnClickListener(null);
    fabMainView = null;
  }
}
