/*
 * Looks up the title bar and the test LinearLayout under a root view and stores them in the
 * activity's fields, and unbind nulls both fields and the held activity.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TencentWebViewActivity_ViewBinding implements Unbinder {
  private TencentWebViewActivity target;

  public TencentWebViewActivity_ViewBinding(TencentWebViewActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TencentWebViewActivity_ViewBinding(TencentWebViewActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TencentWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.test = null;
  }
}
