/*
 * Looks up the five TextView fields of a FubiAdapter.FooterViewHolder under a source view and
 * clears them again on unbind. The constructor does every lookup, and unbind nulls the same five
 * fields and works only once per binding.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class FubiAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, so a second unbind call throws instead of
   * silently doing nothing.
   */
  private FubiAdapter.FooterViewHolder target;

  public FubiAdapter$FooterViewHolder_ViewBinding(FubiAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView, so the footer layout must hold all five ids.
    target.tv_valid_user = Utils.findRequiredViewAsType(source, R.id.tv_valid_user, "field 'tv_valid_user'", TextView.class);
    target.tv_unvalid_num = Utils.findRequiredViewAsType(source, R.id.tv_unvalid_num, "field 'tv_unvalid_num'", TextView.class);
    target.tv_invinteward = Utils.findRequiredViewAsType(source, R.id.tv_invinteward, "field 'tv_invinteward'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_order_ureward = Utils.findRequiredViewAsType(source, R.id.tv_order_ureward, "field 'tv_order_ureward'", TextView.class);
  }

  @Override
  public void unbind() {
    FubiAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_valid_user = null;
    target.tv_unvalid_num = null;
    target.tv_invinteward = null;
    target.tv_order = null;
    target.tv_order_ureward = null;
  }
}
