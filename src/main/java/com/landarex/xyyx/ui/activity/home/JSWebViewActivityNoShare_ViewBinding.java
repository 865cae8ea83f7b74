/*
 * Wires JSWebViewActivityNoShare's titlebar and bdwebview fields to the views with matching ids
 * under a source view. The one-argument constructor takes that view from the window's decor view,
 * so it must be built after the content view is set. unbind nulls both fields and may run only
 * once.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class JSWebViewActivityNoShare_ViewBinding implements Unbinder {
  private JSWebViewActivityNoShare target;

  public JSWebViewActivityNoShare_ViewBinding(JSWebViewActivityNoShare target) {
    this(target, target.getWindow().getDecorView());
  }

  public JSWebViewActivityNoShare_ViewBinding(JSWebViewActivityNoShare target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.bdwebview = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'bdwebview'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    JSWebViewActivityNoShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.bdwebview = null;
  }
}
