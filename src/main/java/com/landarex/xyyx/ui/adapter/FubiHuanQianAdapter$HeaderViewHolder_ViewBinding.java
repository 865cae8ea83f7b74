/*
 * Binds the four header views of FubiHuanQianAdapter.HeaderViewHolder by id from a source view,
 * and clears them again on unbind. The constructor looks up each id and casts the view to the
 * field's type. Call unbind at most once: a second call finds the target already cleared and
 * throws.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class FubiHuanQianAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private FubiHuanQianAdapter.HeaderViewHolder target;

  public FubiHuanQianAdapter$HeaderViewHolder_ViewBinding(FubiHuanQianAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has another type.
    target.tv_fubi = Utils.findRequiredViewAsType(source, R.id.tv_fubi, "field 'tv_fubi'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.ll_duihuan = Utils.findRequiredViewAsType(source, R.id.ll_duihuan, "field 'll_duihuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FubiHuanQianAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tv_fubi = null;
    target.tv_money = null;
    target.tv_value = null;
    target.ll_duihuan = null;
  }
}
