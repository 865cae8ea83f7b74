/*
 * Binds the activity's jz_video field to the JzvdStd view with id jz_video, looked up under a
 * given root view or the window's decor view. unbind clears that field and the stored target, so a
 * second unbind throws instead of running again.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.landarex.xyyx.R;

public class GuideVideoActivity_ViewBinding implements Unbinder {
  private GuideVideoActivity target;

  @UiThread
  public GuideVideoActivity_ViewBinding(GuideVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideVideoActivity_ViewBinding(GuideVideoActivity target, View source) {
    this.target = target;

    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jz_video = null;
  }
}
