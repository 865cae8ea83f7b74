/*
 * Connects AlipayAccountSaveActivity's fields to views found under a root view and sends taps on
 * the save text to its onClick. unbind undoes all of this exactly once. The one-argument
 * constructor uses the activity's decor view as the root.
 */
package com.landarex.xyyx.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class AlipayAccountSaveActivity_ViewBinding implements Unbinder {
  private AlipayAccountSaveActivity target;

  /**
   * Kept so that unbind can remove the listener installed on it.
   */
  private View tvSaveInfoClickView;

  public AlipayAccountSaveActivity_ViewBinding(AlipayAccountSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlipayAccountSaveActivity_ViewBinding(final AlipayAccountSaveActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, so a layout without
    // these views fails at binding time.
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSaveInfo, "field 'tvSaveInfo' and method 'onClick'");
    target.tvSaveInfo = Utils.castView(view, R.id.tvSaveInfo, "field 'tvSaveInfo'", TextView.class);
    tvSaveInfoClickView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // submit the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlipayAccountSaveActivity target = this.target;
    // A second call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlipayAccount = null;
    target.etAlipayName = null;
    target.tvSaveInfo = null;

    tvSaveInfoClickView.setOnClickListener(null);
    tvSaveInfoClickView = null;
  }
}
