/*
 * Fills the fragment's annotated view fields from the inflated layout and wires its click
 * handlers, then releases all of them in unbind. The constructor looks up each required view by id
 * and type; fab_main and show_menu also get a debouncing listener that forwards to the fragment.
 * unbind clears target on its first call, so any later call throws.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.DropdownLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolTabThreeFragment_ViewBinding implements Unbinder {
  private SchoolTabThreeFragment target;

  private View fabMainView;

  private View showMenuView;

  public SchoolTabThreeFragment_ViewBinding(final SchoolTabThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the view is missing or of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names the field and both handler methods so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain', method 'onViewClicked', and method 'onClick'");
    target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    fabMainView = view;
    // One listener serves both handlers, calling onViewClicked and then onClick for each debounced
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onClick(clicked);
      }
    });
    target.dropdownLayout = Utils.findRequiredViewAsType(source, R.id.dropdown_layout, "field 'dropdownLayout'", DropdownLayout.class);
    target.menuGview = Utils.findRequiredViewAsType(source, R.id.menu_gview, "field 'menuGview'", GridView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_menu, "field 'showMenu' and method 'onClick'");
    target.showMenu = Utils.castView(view, R.id.show_menu, "field 'showMenu'", ImageView.class);
    showMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_fenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rv_fenlei'", RecyclerView.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'homeViewPager'", BannerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchoolTabThreeFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail here
    // rather than touch cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;
    target.dropdownLayout = null;
    target.menuGview = null;
    target.llMenu = null;
    target.showMenu = null;
    target.rv_fenlei = null;
    target.homeViewPager = null;
    target.ll_nodata = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listener classes.
    fabMainView.setOnClickListener(null);
    fabMainView = null;
    showMenuView.setOnClickListener(null);
    showMenuView = null;
  }
}
