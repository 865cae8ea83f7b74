/*
 * Binds TransActivity's annotated fields to views in the layout and routes clicks on five of them
 * to onViewClicked. The constructor looks up each id under the source view and fails with an
 * exception if a required view is absent or of the wrong type. It also stores each clickable view
 * in its own field. unbind reverses this: it clears target's view fields and detaches the five
 * listeners, and it may be called only once per binding.
 */
package com.landarex.xyyx.ui.activity.team;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TransActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private TransActivity target;

  /**
   * These fields keep the clickable views for unbind, since target's fields are nulled before the
   * listeners are removed.
   */
  private View view7f090289;

  private View view7f0901d0;

  private View view7f09027f;

  private View view7f0901e0;

  private View view7f09028b;

  @UiThread
  public TransActivity_ViewBinding(TransActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransActivity_ViewBinding(final TransActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.iv_grey = Utils.findRequiredViewAsType(source, R.id.iv_grey, "field 'iv_grey'", ImageView.class);
    target.tv_grey = Utils.findRequiredViewAsType(source, R.id.tv_grey, "field 'tv_grey'", TextView.class);
    // For fields that also take a click, the lookup is split in two: findRequiredView gets the
    // view for the listener, and castView checks its type for the field.
    view = Utils.findRequiredView(source, R.id.rl_qingkong, "field 'rl_qingkong' and method 'onViewClicked'");
    target.rl_qingkong = Utils.castView(view, R.id.rl_qingkong, "field 'rl_qingkong'", RelativeLayout.class);
    view7f090289 = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself, so a rapid double
    // tap can't reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.iv_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'iv_product_pic'", RoundImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_quanhou = Utils.findRequiredViewAsType(source, R.id.tv_quanhou, "field 'tv_quanhou'", TextView.class);
    target.tv_quan_price = Utils.findRequiredViewAsType(source, R.id.tv_quan_price, "field 'tv_quan_price'", TextView.class);
    target.tv_fanli = Utils.findRequiredViewAsType(source, R.id.tv_fanli, "field 'tv_fanli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tran, "field 'll_tran' and method 'onViewClicked'");
    target.ll_tran = Utils.castView(view, R.id.ll_tran, "field 'll_tran'", LinearLayout.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_copy, "field 'rl_copy' and method 'onViewClicked'");
    target.rl_copy = Utils.castView(view, R.id.rl_copy, "field 'rl_copy'", RelativeLayout.class);
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail, "field 'll_product_detail' and method 'onViewClicked'");
    target.ll_product_detail = Utils.castView(view, R.id.ll_product_detail, "field 'll_product_detail'", LinearLayout.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransActivity target = this.target;
    // A second unbind throws IllegalStateException instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.iv_grey = null;
    target.tv_grey = null;
    target.rl_qingkong = null;
    target.et_comment = null;
    target.iv_product_pic = null;
    target.iv_logo = null;
    target.tv_title = null;
    target.tv_quanhou = null;
    target.tv_quan_price = null;
    target.tv_fanli = null;
    target.ll_tran = null;
    target.ll_share = null;
    target.rl_copy = null;
    target.rl_share = null;
    target.ll_product_detail = null;

    // Listeners are removed through the stored views, because the target fields above are already
    // null.
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
