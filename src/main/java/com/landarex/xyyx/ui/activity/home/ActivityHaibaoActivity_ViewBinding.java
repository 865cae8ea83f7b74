/*
 * Binds ActivityHaibaoActivity's title bar, its download, share and poster layouts, the picture
 * and the QR code image to views found by id, and nulls them again on unbind. Every lookup is
 * required, so a missing or mistyped view throws at bind time with the field name in the message.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ActivityHaibaoActivity_ViewBinding implements Unbinder {
  private ActivityHaibaoActivity target;

  public ActivityHaibaoActivity_ViewBinding(ActivityHaibaoActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityHaibaoActivity_ViewBinding(ActivityHaibaoActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.rl_share_haibao = Utils.findRequiredViewAsType(source, R.id.rl_share_haibao, "field 'rl_share_haibao'", RelativeLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityHaibaoActivity target = this.target;
    // Clearing twice fails fast instead of doing nothing; target is nulled before the fields so
    // the binding keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rl_download = null;
    target.rl_share_haibao = null;
    target.rl_share = null;
    target.img_pic = null;
    target.ivCode = null;
  }
}
