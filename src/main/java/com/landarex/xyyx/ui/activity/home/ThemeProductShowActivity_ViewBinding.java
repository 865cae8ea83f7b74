/*
 * Connects the title bar, product RecyclerView, refresh layout and floating button of the product
 * grid screen to its fields, and unbinding nulls them. Each lookup is required, so a layout
 * lacking any of these ids fails at bind time instead of leaving a null field.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ThemeProductShowActivity_ViewBinding implements Unbinder {
  private ThemeProductShowActivity target;

  public ThemeProductShowActivity_ViewBinding(ThemeProductShowActivity target) {
    // The decor view root covers the whole window, including the content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeProductShowActivity_ViewBinding(ThemeProductShowActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fabMain = Utils.findRequiredViewAsType(source, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ThemeProductShowActivity target = this.target;
    // Only one unbind is allowed; the held activity is dropped first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;
  }
}
