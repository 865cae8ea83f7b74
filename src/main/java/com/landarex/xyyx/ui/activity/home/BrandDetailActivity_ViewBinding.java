/*
 * Fills BrandDetailActivity's list, refresh layout, floating button and back button from its
 * layout and clears them on unbind. The one-argument constructor searches the window's decor view.
 * Each lookup throws if its id is missing or the view has the wrong type, so binding fails as soon
 * as any of the four views is absent.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  private BrandDetailActivity target;

  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Delegates to the two-argument constructor, taking the window's decor view as the root where
    // all four views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public BrandDetailActivity_ViewBinding(BrandDetailActivity target, View source) {
    this.target = target;

    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fabMain = Utils.findRequiredViewAsType(source, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandDetailActivity target = this.target;
    // Unbind is allowed only once; target is nulled first, so a repeat call throws instead of
    // clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;
    target.iv_back = null;
  }
}
