/*
 * Assigns OrderFindActivity's five annotated views by finding each one under a root view. No click
 * listeners are attached here, because the activity sets its own in initView. unbind nulls those
 * fields and throws if it is called a second time.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OrderFindActivity_ViewBinding implements Unbinder {
  private OrderFindActivity target;

  @UiThread
  public OrderFindActivity_ViewBinding(OrderFindActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFindActivity_ViewBinding(OrderFindActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The description
    // string names the field for that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFindActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ll_search = null;
    target.spinner = null;
  }
}
