/*
 * Fills XinshouFragment's single list field from the supplied root and nulls it on unbind; this
 * binding handles no clicks.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

/**
 * ButterKnife binding for XinshouFragment: the list.
 */
public class XinshouFragment_ViewBinding implements Unbinder {
  private XinshouFragment target;

  public XinshouFragment_ViewBinding(XinshouFragment target, View source) {
    this.target = target;

    // Requires an R.id.recyclerView that is a RecyclerView; otherwise IllegalStateException names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XinshouFragment target = this.target;
    // Refuses a repeat call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
