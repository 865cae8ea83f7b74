/*
 * Binds the header holder's gv_article field to the required view under source with the given id.
 * unbind nulls that field and the target, and calling it twice throws IllegalStateException.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.selfviews.SelfGridView;

public class TeamFragmentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TeamFragmentAdapter.HeaderViewHolder target;

  public TeamFragmentAdapter$HeaderViewHolder_ViewBinding(TeamFragmentAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.gv_article = Utils.findRequiredViewAsType(source, 2131296524, "field 'gv_article'", SelfGridView.class);
  }

  @Override
  public void unbind() {
    TeamFragmentAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_article = null;

    this.target = null;
  }
}
