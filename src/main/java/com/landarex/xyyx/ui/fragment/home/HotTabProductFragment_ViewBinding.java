/*
 * Binds the fragment's list, refresh layout and floating button by view id into its fields, and
 * routes taps on the button through a debouncing listener to onViewClicked. unbind clears those
 * fields and the listener, and it may run only once per binding; a second call throws
 * IllegalStateException.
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

public class HotTabProductFragment_ViewBinding implements Unbinder {
  private HotTabProductFragment target;

  private View fabMainView;

  public HotTabProductFragment_ViewBinding(final HotTabProductFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button is looked up once and serves both the field and the click handler, and
    // fabMainView is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
    target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    fabMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotTabProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;

    fabMainView.setOnClickListener(null);
    fabMainView = null;
  }
}
