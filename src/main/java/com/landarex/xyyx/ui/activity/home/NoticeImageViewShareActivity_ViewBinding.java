/*
 * Connects NoticeImageViewShareActivity's annotated fields to views found under a root view. It
 * routes clicks on the four action views to the activity's single onClick, which tells them apart
 * by view id. Each clickable view is also kept in a private field so unbind can clear its
 * listener. unbind nulls the fields and listeners and throws if it is called after the bindings
 * are already cleared.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class NoticeImageViewShareActivity_ViewBinding implements Unbinder {
  private NoticeImageViewShareActivity target;

  private View llWeixinView;

  private View llPengyouquanView;

  private View llSavePicView;

  private View tvCancleView;

  @UiThread
  public NoticeImageViewShareActivity_ViewBinding(NoticeImageViewShareActivity target) {
    // The one-argument form searches from the activity window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeImageViewShareActivity_ViewBinding(final NoticeImageViewShareActivity target,
      View source) {
    this.target = target;

    View view;
    // This is the only bound view that gets no listener. The activity attaches its own page-change
    // listener in initView.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    // Each click view shares the same debouncing listener type, so one tap triggers at most one
    // onClick even on a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pengyouquan, "field 'llPengyouquan' and method 'onClick'");
    target.llPengyouquan = Utils.castView(view, R.id.ll_pengyouquan, "field 'llPengyouquan'", LinearLayout.class);
    llPengyouquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The message uses the field name ll_save_pic as the activity declares it, while the private
    // holder here is named llSavePicView.
    view = Utils.findRequiredView(source, R.id.ll_save_pic, "field 'll_save_pic' and method 'onClick'");
    target.ll_save_pic = Utils.castView(view, R.id.ll_save_pic, "field 'll_save_pic'", LinearLayout.class);
    llSavePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeImageViewShareActivity target = this.target;
    // After the first call target is null, so a repeated unbind throws here rather than touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.llWeixin = null;
    target.llPengyouquan = null;
    target.ll_save_pic = null;
    target.tvCancle = null;

    // Listeners are cleared only after the activity's fields are nulled. Both steps use the
    // locally held target and view references.
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llPengyouquanView.setOnClickListener(null);
    llPengyouquanView = null;
    llSavePicView.setOnClickListener(null);
    llSavePicView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
