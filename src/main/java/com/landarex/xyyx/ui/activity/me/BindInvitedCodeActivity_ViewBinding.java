/*
 * Looks up the title bar, both input fields and the save text for BindInvitedCodeActivity, and
 * wires only the save text to onClick. unbind reverses this once: it clears the four fields and
 * the listener, and it throws if called again. The one-argument constructor binds against the
 * activity's decor view.
 */
package com.landarex.xyyx.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BindInvitedCodeActivity_ViewBinding implements Unbinder {
  private BindInvitedCodeActivity target;

  /**
   * This is the only view given a listener. It is kept so unbind can detach that listener.
   */
  private View tvSaveInfoClickView;

  public BindInvitedCodeActivity_ViewBinding(BindInvitedCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindInvitedCodeActivity_ViewBinding(final BindInvitedCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class, so a layout missing
    // any of these views fails at binding.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.et_invited_code = Utils.findRequiredViewAsType(source, R.id.et_invited_code, "field 'et_invited_code'", EditText.class);
    target.et_weixin_account = Utils.findRequiredViewAsType(source, R.id.et_weixin_account, "field 'et_weixin_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSaveInfo, "field 'tvSaveInfo' and method 'onClick'");
    target.tvSaveInfo = Utils.castView(view, R.id.tvSaveInfo, "field 'tvSaveInfo'", TextView.class);
    tvSaveInfoClickView = view;
    // Taps that come close together are ignored, so a rapid double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BindInvitedCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.et_invited_code = null;
    target.et_weixin_account = null;
    target.tvSaveInfo = null;

    // The anonymous listener holds the final target. Detaching it drops the view's reference to
    // the activity.
    tvSaveInfoClickView.setOnClickListener(null);
    tvSaveInfoClickView = null;
  }
}
