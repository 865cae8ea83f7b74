/*
 * Connects ProductTabOtherFragment's tab bar, product-tab row, list, refresh layout, floating
 * button and empty-data layout to its fields, searching under the root view the caller supplies.
 * The floating button is the only tappable view. Its view is also kept in fabMainView, so that
 * unbind can take the listener off after the fragment's fields are nulled.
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

/**
 * ButterKnife binding for ProductTabOtherFragment: looks up its six views and routes fab clicks to
 * onViewClicked; unbind clears both.
 */
public class ProductTabOtherFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses this to refuse a second call.
   */
  private ProductTabOtherFragment target;

  private View fabMainView;

  /**
   * There is no one-argument form, so the caller passes the fragment's inflated root. Any id
   * missing from that layout throws IllegalStateException, naming the field from its description
   * string.
   */
  public ProductTabOtherFragment_ViewBinding(final ProductTabOtherFragment target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.productTab = Utils.findRequiredViewAsType(source, R.id.product_tab, "field 'productTab'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
    target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    fabMainView = view;
    // Drops repeat taps until the main thread runs the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductTabOtherFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.productTab = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;
    target.ll_nodata = null;

    // Removed through the kept view because target.fabMain is already null; this also drops the
    // listener's reference to the fragment.
    fabMainView.setOnClickListener(null);
    fabMainView = null;
  }
}
