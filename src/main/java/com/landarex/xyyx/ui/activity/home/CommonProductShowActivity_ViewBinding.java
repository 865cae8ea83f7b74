/*
 * Links CommonProductShowActivity's title bar, grid, refresh layout and floating button fields to
 * views found by id, by default under the window's decor view. Utils.findRequiredViewAsType fails
 * when a view is missing or of another type, and the quoted field name appears in its message.
 * unbind nulls all four fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CommonProductShowActivity_ViewBinding implements Unbinder {
    private CommonProductShowActivity target;

    public CommonProductShowActivity_ViewBinding(CommonProductShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonProductShowActivity_ViewBinding(CommonProductShowActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.fabMain = Utils.findRequiredViewAsType(source, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);

    }

    @Override
    public void unbind() {
        CommonProductShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.fabMain = null;
    }
}
