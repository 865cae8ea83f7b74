/*
 * Fills the fragment's RecyclerView from its inflated layout and clears it again on unbind.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

/**
 * ButterKnife binding for LiveZhuan1Fragment: the list of life services.
 */
public class LiveZhuan1Fragment_ViewBinding implements Unbinder {
  private LiveZhuan1Fragment target;

  public LiveZhuan1Fragment_ViewBinding(LiveZhuan1Fragment target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveZhuan1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind fails with the exception above.
    this.target = null;

    target.recyclerView = null;
  }
}
