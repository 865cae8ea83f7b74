/*
 * Binds HomeFragment's eleven annotated view fields from the inflated view and sends clicks on the
 * menu icon and the login marquee to the fragment's onClick. unbind clears every field and
 * detaches both listeners in reverse.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.DropdownLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept, along with the marquee view below, so unbind can detach the click listeners.
   */
  private View showMenuView;

  private View llPaomadengView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type; the
    // message string names the field being bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.scrollIndicatorView, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // A view that backs both a field and a click method is fetched once untyped, then cast for the
    // field, and its message names both uses.
    view = Utils.findRequiredView(source, R.id.show_menu, "field 'showMenu' and method 'onClick'");
    target.showMenu = Utils.castView(view, R.id.show_menu, "field 'showMenu'", ImageView.class);
    showMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.dropdownLayout = Utils.findRequiredViewAsType(source, R.id.dropdownLayout, "field 'dropdownLayout'", DropdownLayout.class);
    target.menuGview = Utils.findRequiredViewAsType(source, R.id.menu_gview, "field 'menuGview'", GridView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_paomadeng, "field 'll_paomadeng' and method 'onClick'");
    target.ll_paomadeng = Utils.castView(view, R.id.ll_paomadeng, "field 'll_paomadeng'", LinearLayout.class);
    llPaomadengView = view;
    // This second listener also calls onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pamadeng = Utils.findRequiredViewAsType(source, R.id.tv_pamadeng, "field 'tv_pamadeng'", TextView.class);
    target.ll_paomadeng_notice = Utils.findRequiredViewAsType(source, R.id.ll_paomadeng_notice, "field 'll_paomadeng_notice'", LinearLayout.class);
    target.tv_pamadeng_notice = Utils.findRequiredViewAsType(source, R.id.tv_pamadeng_notice, "field 'tv_pamadeng_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.scrollIndicatorView = null;
    target.viewPager = null;
    target.showMenu = null;
    target.dropdownLayout = null;
    target.menuGview = null;
    target.llMenu = null;
    target.ll_paomadeng = null;
    target.tv_pamadeng = null;
    target.ll_paomadeng_notice = null;
    target.tv_pamadeng_notice = null;

    // Detaching the listeners stops these views keeping the fragment reachable, since each
    // anonymous listener captures target.
    showMenuView.setOnClickListener(null);
    showMenuView = null;
    llPaomadengView.setOnClickListener(null);
    llPaomadengView = null;
  }
}
