/*
 * Connects TBUnionWebViewActivity's titlebar and bdwebview fields to views in a layout through
 * ButterKnife. The constructor fills the fields, and unbind clears them again.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TBUnionWebViewActivity_ViewBinding implements Unbinder {
  private TBUnionWebViewActivity target;

  public TBUnionWebViewActivity_ViewBinding(TBUnionWebViewActivity target) {
    // With no view given, the lookup uses the activity window's decor view as its root.
    this(target, target.getWindow().getDecorView());
  }

  public TBUnionWebViewActivity_ViewBinding(TBUnionWebViewActivity target, View source) {
    this.target = target;

    // If a view is missing or has a different type, this throws, and the message names the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.bdwebview = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'bdwebview'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    TBUnionWebViewActivity target = this.target;
    // A second call to unbind throws. Clearing target first is what makes the binding usable only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.bdwebview = null;
  }
}
