/*
 * Fills the activity's title bar and bridge WebView fields from its layout and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws if either id is missing or has another type.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AppLayOutWebViewActivity_ViewBinding implements Unbinder {
  private AppLayOutWebViewActivity target;

  public AppLayOutWebViewActivity_ViewBinding(AppLayOutWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppLayOutWebViewActivity_ViewBinding(AppLayOutWebViewActivity target, View source) {
    this.target = target;

    target.titlebar =
        Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.bdwebview = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'bdwebview'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    AppLayOutWebViewActivity target = this.target;
    // Unbinding works only once; target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.bdwebview = null;
  }
}
