/*
 * Binds the title bar, the scrolling tab indicator and the ViewPager of HotProductActivity to
 * views by id under a root view, with a type check on each. unbind nulls these fields and the
 * stored target.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HotProductActivity_ViewBinding implements Unbinder {
  private HotProductActivity target;

  @UiThread
  public HotProductActivity_ViewBinding(HotProductActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotProductActivity_ViewBinding(HotProductActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.scrollIndicatorView, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductActivity target = this.target;
    // Unbinding twice throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.scrollIndicatorView = null;
    target.viewPager = null;
  }
}
