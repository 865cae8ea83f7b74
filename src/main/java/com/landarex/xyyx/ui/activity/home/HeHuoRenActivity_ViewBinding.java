/*
 * Binds four fields of HeHuoRenActivity to views by id under a root view: the title bar, the list,
 * the refresh layout and the floating button. Each lookup is required and checked against its
 * type, and unbind nulls all four fields along with the stored target.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HeHuoRenActivity_ViewBinding implements Unbinder {
  private HeHuoRenActivity target;

  @UiThread
  public HeHuoRenActivity_ViewBinding(HeHuoRenActivity target) {
    // Without an explicit root, views are searched under the window's decor view, which covers the
    // whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeHuoRenActivity_ViewBinding(HeHuoRenActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fabMain = Utils.findRequiredViewAsType(source, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeHuoRenActivity target = this.target;
    // The target is cleared on the first call, so any later call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;
  }
}
