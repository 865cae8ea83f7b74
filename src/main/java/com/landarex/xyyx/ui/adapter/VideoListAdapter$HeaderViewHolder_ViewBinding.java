/*
 * Binds VideoListAdapter.HeaderViewHolder's gv_article field to the SelfGridView with id
 * gv_article in the source view, and fails when that view is missing. unbind clears the field, and
 * a second unbind throws IllegalStateException.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.SelfGridView;

public class VideoListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.HeaderViewHolder target;

  public VideoListAdapter$HeaderViewHolder_ViewBinding(VideoListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.gv_article = Utils.findRequiredViewAsType(source, R.id.gv_article, "field 'gv_article'", SelfGridView.class);
  }

  @Override
  public void unbind() {
    VideoListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_article = null;
  }
}
