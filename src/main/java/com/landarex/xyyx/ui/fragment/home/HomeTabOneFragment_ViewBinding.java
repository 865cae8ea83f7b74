/*
 * Finds the fragment's RecyclerView, SmartRefreshLayout and FloatingActionButton by id and assigns
 * them to its fields. It also routes clicks on the button to onViewClicked through a debouncing
 * listener. unbind nulls those fields and removes the click listener.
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

public class HomeTabOneFragment_ViewBinding implements Unbinder {
  private HomeTabOneFragment target;

  /**
   * The button is kept here so unbind can detach its click listener after the fragment's field is
   * cleared.
   */
  private View view7f0900e7;

  public HomeTabOneFragment_ViewBinding(final HomeTabOneFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
    target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeTabOneFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;

    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
  }
}
