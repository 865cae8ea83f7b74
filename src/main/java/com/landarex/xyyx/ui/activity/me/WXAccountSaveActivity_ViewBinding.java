/*
 * Wires the WeChat account screen's views into its fields from a root view, and routes taps on the
 * save text to `onClick` through a debouncing listener. `unbind` reverses this once: it nulls the
 * fields and detaches the listener.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WXAccountSaveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a second `unbind` sees null and throws.
   */
  private WXAccountSaveActivity target;

  /**
   * Kept only so `unbind` can remove the click listener it attached.
   */
  private View tvSaveInfoView;

  public WXAccountSaveActivity_ViewBinding(WXAccountSaveActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WXAccountSaveActivity_ViewBinding(final WXAccountSaveActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // Fails with the given description if the id is missing; the view is kept both as the field
    // and for the click wiring below.
    view = Utils.findRequiredView(source, R.id.tv_save_info, "field 'tvSaveInfo' and method 'onClick'");
    target.tvSaveInfo = Utils.castView(view, R.id.tv_save_info, "field 'tvSaveInfo'", TextView.class);
    tvSaveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.etWeixinAccount = Utils.findRequiredViewAsType(source, R.id.et_weixinAccount, "field 'etWeixinAccount'", EditText.class);
    target.rb_kejian = Utils.findRequiredViewAsType(source, R.id.rb_kejian, "field 'rb_kejian'", RadioButton.class);
    target.rb_bukejian = Utils.findRequiredViewAsType(source, R.id.rb_bukejian, "field 'rb_bukejian'", RadioButton.class);
    target.rg_wx = Utils.findRequiredViewAsType(source, R.id.rg_wx, "field 'rg_wx'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    WXAccountSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvSaveInfo = null;
    target.etWeixinAccount = null;
    target.rb_kejian = null;
    target.rb_bukejian = null;
    target.rg_wx = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the view reference.
    tvSaveInfoView.setOnClickListener(null);
    tvSaveInfoView = null;
  }
}
