/*
 * Wires the promotion screen's views into its fields from a root view. Taps on the promote and buy
 * layouts go to the shared `onClick(View)` through debouncing listeners. `unbind` nulls every
 * field and detaches both listeners, and can run only once.
 */
package com.landarex.xyyx.ui.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveZhuanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`; a second call finds null and throws.
   */
  private LiveZhuanActivity target;

  /**
   * The two clickable views are kept so `unbind` can remove the listeners set on them.
   */
  private View llTuiguangView;

  private View llBuyView;

  public LiveZhuanActivity_ViewBinding(LiveZhuanActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveZhuanActivity_ViewBinding(final LiveZhuanActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // Looked up as a plain view first, because it serves both the `ll_tuiguang` field and the
    // click wiring; the cast fails if it is not a `LinearLayout`.
    view = Utils.findRequiredView(source, R.id.ll_tuiguang, "field 'll_tuiguang' and method 'onClick'");
    target.ll_tuiguang = Utils.castView(view, R.id.ll_tuiguang, "field 'll_tuiguang'", LinearLayout.class);
    llTuiguangView = view;
    // The debouncing listener filters rapid repeated taps and passes the tapped view on, so
    // `onClick` can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern for the buy layout; both listeners end in the same `onClick`, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClick'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups without click handling; each fails naming its field if the id is missing or
    // has another type.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_liucheng = Utils.findRequiredViewAsType(source, R.id.iv_liucheng, "field 'iv_liucheng'", ImageView.class);
    target.tv_buy_text = Utils.findRequiredViewAsType(source, R.id.tv_buy_text, "field 'tv_buy_text'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    target.ll_guide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveZhuanActivity target = this.target;
    // Nulling `target` first makes a repeated `unbind` throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ll_tuiguang = null;
    target.ll_buy = null;
    target.iv_bg = null;
    target.iv_liucheng = null;
    target.tv_buy_text = null;
    target.tv_notice = null;
    target.iv_guide = null;
    target.ll_guide = null;

    // Detaching the listeners drops their references to the activity before the view references
    // are released.
    llTuiguangView.setOnClickListener(null);
    llTuiguangView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
  }
}
