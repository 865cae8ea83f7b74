/*
 * Finds the jump and exit images by id under a source view, stores them in the activity's fields,
 * and forwards clicks on both to the activity's onClick. It keeps its own references to the two
 * views so unbind can detach their listeners after clearing the activity's fields.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class JumpTaoBaoAuthActivity_ViewBinding implements Unbinder {
  private JumpTaoBaoAuthActivity target;

  private View jumpTaobaoView;

  private View exitView;

  public JumpTaoBaoAuthActivity_ViewBinding(JumpTaoBaoAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JumpTaoBaoAuthActivity_ViewBinding(final JumpTaoBaoAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_jump_taobao, "field 'ivJumpTaobao' and method 'onClick'");
    target.ivJumpTaobao = Utils.castView(view, R.id.iv_jump_taobao, "field 'ivJumpTaobao'", ImageView.class);
    jumpTaobaoView = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onClick'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JumpTaoBaoAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJumpTaobao = null;
    target.ivExit = null;

    // Clearing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    jumpTaobaoView.setOnClickListener(null);
    jumpTaobaoView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
