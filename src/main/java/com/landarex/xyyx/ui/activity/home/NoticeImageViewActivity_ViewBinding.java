/*
 * Connects NoticeImageViewActivity's annotated fields to views found under a root view, and sends
 * clicks on the back, save and share views to the activity's single onClick, which switches on the
 * view id. The constructor does all of the wiring. unbind undoes it by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class NoticeImageViewActivity_ViewBinding implements Unbinder {
  private NoticeImageViewActivity target;

  private View ivBackView;

  private View llSavePicView;

  private View llShareView;

  @UiThread
  public NoticeImageViewActivity_ViewBinding(NoticeImageViewActivity target) {
    // The one-argument form searches from the activity window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeImageViewActivity_ViewBinding(final NoticeImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can detach this view's listener.
    ivBackView = view;
    // The debouncing listener ignores further clicks until its reset is posted to the main thread,
    // so a fast double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_pic, "field 'llSavePic' and method 'onClick'");
    target.llSavePic = Utils.castView(view, R.id.ll_save_pic, "field 'llSavePic'", LinearLayout.class);
    llSavePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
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
    NoticeImageViewActivity target = this.target;
    // The first call nulls target, so a second call reaches this check and throws instead of
    // clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivBack = null;
    target.llSavePic = null;
    target.llShare = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSavePicView.setOnClickListener(null);
    llSavePicView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
