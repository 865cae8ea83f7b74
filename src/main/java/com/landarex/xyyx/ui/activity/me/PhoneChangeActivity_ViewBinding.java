/*
 * Wires PhoneChangeActivity's views to its fields and its clicks to its onClick methods. The
 * constructor finds each required view in the given root, which defaults to the decor view, and
 * casts it. For the four clickable views, it also stores the view and attaches a debouncing
 * listener. unbind can be called once: it nulls every field and removes the four listeners, so the
 * activity must not touch the bound views afterwards.
 */
package com.landarex.xyyx.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PhoneChangeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here makes a second unbind throw.
   */
  private PhoneChangeActivity target;

  /**
   * These four views are kept only so that unbind can remove their listeners.
   */
  private View tvCodeClick;
  private View tvSaveInfoClick;
  private View tvNewCodeClick;
  private View tvSaveNewPhoneClick;

  public PhoneChangeActivity_ViewBinding(PhoneChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type makes the lookup throw here, so a layout mismatch shows up
   * while the binding is being built, not on first use.
   */
  public PhoneChangeActivity_ViewBinding(final PhoneChangeActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ll_old_phone = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'll_old_phone'", LinearLayout.class);
    target.ll_new_phone = Utils.findRequiredViewAsType(source, R.id.ll_new_phone, "field 'll_new_phone'", LinearLayout.class);
    target.tv_old_phone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tv_old_phone'", TextView.class);
    target.etOldCode = Utils.findRequiredViewAsType(source, R.id.et_old_code, "field 'etOldCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_save_info is bound by two onClick methods, so its single listener has to call both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_save_info, "field 'tvSaveInfo', method 'onClick', and method 'onClick'");
    target.tvSaveInfo = Utils.castView(view, R.id.tv_save_info, "field 'tvSaveInfo'", TextView.class);
    tvSaveInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument handler runs first, then onClick(View) sends the old-number code check.
        target.onClick();
        target.onClick(v);
      }
    });
    target.etNewCode = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'etNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_code, "field 'tvNewCode' and method 'onClick'");
    target.tvNewCode = Utils.castView(view, R.id.tv_new_code, "field 'tvNewCode'", TextView.class);
    tvNewCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_new_phone_info, "field 'tvSaveNewPhoneInfo' and method 'onClick'");
    target.tvSaveNewPhoneInfo = Utils.castView(view, R.id.tv_save_new_phone_info, "field 'tvSaveNewPhoneInfo'", TextView.class);
    tvSaveNewPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneChangeActivity target = this.target;
    // Guards against a second call, which would otherwise dereference the listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ll_old_phone = null;
    target.ll_new_phone = null;
    target.tv_old_phone = null;
    target.etOldCode = null;
    target.tvCode = null;
    target.tvSaveInfo = null;
    target.etNewCode = null;
    target.tvNewCode = null;
    target.etNewPhone = null;
    target.tvSaveNewPhoneInfo = null;

    // Removing the listeners drops the anonymous classes that hold the captured activity, so the
    // views no longer keep it reachable.
    tvCodeClick.setOnClickListener(null);
    tvCodeClick = null;
    tvSaveInfoClick.setOnClickListener(null);
    tvSaveInfoClick = null;
    tvNewCodeClick.setOnClickListener(null);
    tvNewCodeClick = null;
    tvSaveNewPhoneClick.setOnClickListener(null);
    tvSaveNewPhoneClick = null;
  }
}
