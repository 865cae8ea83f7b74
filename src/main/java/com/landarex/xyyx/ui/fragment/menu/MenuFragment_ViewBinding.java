/*
 * Binds MenuFragment's title bar and both category lists to views looked up by id, failing if any
 * is missing or of another type; unbind clears those fields once and throws if called again.
 */
package com.landarex.xyyx.ui.fragment.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain ctb, erv_level1 and erv_level2.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.ctb, "field 'titleBar'", CommonTitleBar.class);
    target.mErvLevel1 = Utils.findRequiredViewAsType(source, R.id.erv_level1, "field 'mErvLevel1'", RecyclerView.class);
    target.mErvLevel2 = Utils.findRequiredViewAsType(source, R.id.erv_level2, "field 'mErvLevel2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mErvLevel1 = null;
    target.mErvLevel2 = null;
  }
}
