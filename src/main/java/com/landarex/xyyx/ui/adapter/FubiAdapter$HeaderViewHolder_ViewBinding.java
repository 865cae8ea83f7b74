/*
 * Binds the header holder's two clickable RelativeLayouts and five TextViews from a source view
 * and sends clicks on both layouts to the holder's single click(View) method. The two clickable
 * views are also kept in fields of their own. After unbind has nulled the holder's fields, it can
 * still reach those views to take their listeners off. unbind works once per binding.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class FubiAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private FubiAdapter.HeaderViewHolder target;

  /**
   * Holds the rl_jump_detail view only so unbind can remove its click listener after the holder's
   * field is cleared.
   */
  private View view7f090284;

  /**
   * Same role for the rl_change_money view.
   */
  private View view7f09027e;

  public FubiAdapter$HeaderViewHolder_ViewBinding(final FubiAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, because the same View instance serves as the field
    // value, the saved listener target and the click source.
    view = Utils.findRequiredView(source, R.id.rl_jump_detail, "field 'rl_jump_detail' and method 'click'");
    target.rl_jump_detail = Utils.castView(view, R.id.rl_jump_detail, "field 'rl_jump_detail'", RelativeLayout.class);
    view7f090284 = view;
    // The debouncing listener drops taps that arrive before the previous debounced click has been
    // handled, so a quick double tap reaches click(View) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_money, "field 'rl_change_money' and method 'click'");
    target.rl_change_money = Utils.castView(view, R.id.rl_change_money, "field 'rl_change_money'", RelativeLayout.class);
    view7f09027e = view;
    // Both layouts share target.click, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_fubi = Utils.findRequiredViewAsType(source, R.id.tv_fubi, "field 'tv_fubi'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_today_fubi = Utils.findRequiredViewAsType(source, R.id.tv_today_fubi, "field 'tv_today_fubi'", TextView.class);
    target.tv_fentuan_fubi = Utils.findRequiredViewAsType(source, R.id.tv_fentuan_fubi, "field 'tv_fentuan_fubi'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  public void unbind() {
    FubiAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_jump_detail = null;
    target.rl_change_money = null;
    target.tv_fubi = null;
    target.tv_money = null;
    target.tv_today_fubi = null;
    target.tv_fentuan_fubi = null;
    target.tv_value = null;

    // Listeners come off only after the holder fields are nulled; the saved view fields still
    // reach the views, which is why they were kept.
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
  }
}
