/*
 * Assigns DefaultWebViewActivity's title bar and BridgeWebView fields from views found by id, by
 * default under the window's decor view. A lookup fails, naming the quoted field, if a view is
 * missing or of another type. unbind nulls both fields and the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class DefaultWebViewActivity_ViewBinding implements Unbinder {
    private DefaultWebViewActivity target;

    public DefaultWebViewActivity_ViewBinding(DefaultWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DefaultWebViewActivity_ViewBinding(DefaultWebViewActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.bdwebview = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'bdwebview'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        DefaultWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.bdwebview = null;
    }
}
