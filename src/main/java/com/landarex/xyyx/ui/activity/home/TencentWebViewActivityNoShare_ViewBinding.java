/*
 * Wires the activity's title bar and the LinearLayout with id test into its fields by looking each
 * one up under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TencentWebViewActivityNoShare_ViewBinding implements Unbinder {
  private TencentWebViewActivityNoShare target;

  public TencentWebViewActivityNoShare_ViewBinding(TencentWebViewActivityNoShare target) {
    this(target, target.getWindow().getDecorView());
  }

  public TencentWebViewActivityNoShare_ViewBinding(TencentWebViewActivityNoShare target,
      View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TencentWebViewActivityNoShare target = this.target;
    // Unbind works only once, because a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.test = null;
  }
}
