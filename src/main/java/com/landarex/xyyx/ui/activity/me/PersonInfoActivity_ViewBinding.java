/*
 * Binds PersonInfoActivity's layout views to its fields and routes avatar and save clicks to its
 * onClick(View). The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Every lookup is required, so a missing or wrongly
 * typed view throws during construction. unbind clears the fields and listeners, and it may run
 * only once.
 */
package com.landarex.xyyx.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private PersonInfoActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View ivTouxiangClick;
  private View tvSaveInfoClick;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_touxiang, "field 'ivTouxiang' and method 'onClick'");
    target.ivTouxiang = Utils.castView(view, R.id.iv_touxiang, "field 'ivTouxiang'", CircleImageView.class);
    ivTouxiangClick = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on one already being
    // handled, so a double tap opens the picker or saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_save_info, "field 'tvSaveInfo' and method 'onClick'");
    target.tvSaveInfo = Utils.castView(view, R.id.tv_save_info, "field 'tvSaveInfo'", TextView.class);
    tvSaveInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ivTouxiang = null;
    target.etName = null;
    target.rbNan = null;
    target.rbNv = null;
    target.rgSex = null;
    target.tvSaveInfo = null;

    // Removing the listeners drops the anonymous classes, which hold the captured activity, so the
    // views no longer reference it.
    ivTouxiangClick.setOnClickListener(null);
    ivTouxiangClick = null;
    tvSaveInfoClick.setOnClickListener(null);
    tvSaveInfoClick = null;
  }
}
