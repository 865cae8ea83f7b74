/*
 * Binds the article list and the refresh layout of SchoolTabOneFragment from its inflated layout,
 * and nulls both on unbind so the fragment keeps no view from a destroyed layout.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for SchoolTabOneFragment: the article list and its refresh layout.
 */
public class SchoolTabOneFragment_ViewBinding implements Unbinder {
  private SchoolTabOneFragment target;

  public SchoolTabOneFragment_ViewBinding(SchoolTabOneFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the stated type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolTabOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
