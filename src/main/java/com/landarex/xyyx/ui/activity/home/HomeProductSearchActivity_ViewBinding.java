/*
 * Binds the title bar, the fixed tab indicator and the ViewPager of HomeProductSearchActivity by
 * id under a root view, with a type check on each. unbind nulls these fields and the stored
 * target, so the binding can be released only once.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HomeProductSearchActivity_ViewBinding implements Unbinder {
  private HomeProductSearchActivity target;

  @UiThread
  public HomeProductSearchActivity_ViewBinding(HomeProductSearchActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeProductSearchActivity_ViewBinding(HomeProductSearchActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_view_pager, "field 'fragmentTabmainViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductSearchActivity target = this.target;
    // A second unbind throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
  }
}
