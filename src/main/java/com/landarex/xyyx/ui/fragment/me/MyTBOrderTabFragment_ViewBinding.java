/*
 * Connects MyTBOrderTabFragment's annotated fields to views found by id in the inflated layout and
 * routes clicks on the floating button to onViewClicked; unbind drops those references so the
 * fragment no longer holds the views.
 */
package com.landarex.xyyx.ui.fragment.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTBOrderTabFragment_ViewBinding implements Unbinder {
  private MyTBOrderTabFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View fabMainView;

  public MyTBOrderTabFragment_ViewBinding(final MyTBOrderTabFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type fails construction instead of
    // leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
    target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    fabMainView = view;
    // The debouncing listener ignores a click that follows another too closely, so rapid taps
    // start one scroll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTBOrderTabFragment target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;
    target.ll_nodata = null;

    fabMainView.setOnClickListener(null);
    fabMainView = null;
  }
}
