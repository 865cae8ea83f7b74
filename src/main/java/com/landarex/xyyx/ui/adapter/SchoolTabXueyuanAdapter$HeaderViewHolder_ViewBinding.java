/*
 * Binds the header holder's gv_article field to the required view found under source by the given
 * id, and unbind clears that field and the target. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.selfviews.SelfGridView;

public class SchoolTabXueyuanAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SchoolTabXueyuanAdapter.HeaderViewHolder target;

  public SchoolTabXueyuanAdapter$HeaderViewHolder_ViewBinding(SchoolTabXueyuanAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.gv_article = Utils.findRequiredViewAsType(source, 2131296524, "field 'gv_article'", SelfGridView.class);
  }

  @Override
  public void unbind() {
    SchoolTabXueyuanAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_article = null;

    this.target = null;
  }
}
