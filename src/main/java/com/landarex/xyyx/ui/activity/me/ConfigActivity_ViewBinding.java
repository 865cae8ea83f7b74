/*
 * Binds twenty-two fields of ConfigActivity to views under a root view. Taps on thirteen of them
 * go to one shared onClick(View), which receives the tapped view. The other nine get no listener
 * here: ivTouxiang, ivD, the tb_notice toggle and six TextViews. The constructor fills the fields
 * in a fixed order. unbind clears every field and detaches every listener, and it may run only
 * once.
 */
package com.landarex.xyyx.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ConfigActivity target;

  /**
   * Each field in this group holds one clickable view so that unbind can clear its listener. The
   * target's own fields can't be used for this, because unbind nulls them before it removes the
   * listeners.
   */
  private View titlebarClickView;
  private View rvChangeTouxiangClickView;
  private View rvWeixinShouquanClickView;
  private View rvTaobaoShouquanClickView;
  private View rvZhifubaoClickView;
  private View rvWeixinAccountClickView;
  private View rvEditPhoneClickView;
  private View rvCheckVersionClickView;
  private View rvQuanxianClickView;
  private View rvYingsiClickView;
  private View zhuxiaoClickView;
  private View closeClickView;
  private View rlLoginoutClickView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required view is missing or has the wrong class, this constructor throws partway
   * through and no binding object is returned.
   */
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    this.target = target;

    View view;
    // The untyped findRequiredView is used here because the same View is both cast into the field
    // and kept for the listener. The typed lookup is used only for views that take no clicks.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'titlebar' and method 'onClick'");
    target.titlebar = Utils.castView(view, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    titlebarClickView = view;
    // All thirteen listeners call the same onClick(View) with the tapped view p0, so that method
    // has to tell the rows apart, for example by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvChangeTouxiang is clickable, while ivTouxiang, bound next, is a plain field with no
    // listener.
    view = Utils.findRequiredView(source, R.id.rv_change_touxiang, "field 'rvChangeTouxiang' and method 'onClick'");
    target.rvChangeTouxiang = Utils.castView(view, R.id.rv_change_touxiang, "field 'rvChangeTouxiang'", RelativeLayout.class);
    rvChangeTouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are typed lookups with no listener. Each cast is checked against the given class and
    // throws on a mismatch.
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", CircleImageView.class);
    target.ivD = Utils.findRequiredViewAsType(source, R.id.iv_d, "field 'ivD'", ImageView.class);
    // tb_notice is a ToggleButton bound without any listener, so nothing in this binding reacts
    // when its checked state changes.
    target.tb_notice = Utils.findRequiredViewAsType(source, R.id.tb_notice, "field 'tb_notice'", ToggleButton.class);
    target.tvWeixinAccount = Utils.findRequiredViewAsType(source, R.id.tv_weixin_account, "field 'tvWeixinAccount'", TextView.class);
    // From here on, a plain TextView lookup is followed by a clickable RelativeLayout lookup, and
    // only the RelativeLayout is wired to onClick.
    view = Utils.findRequiredView(source, R.id.rv_weixin_shouquan, "field 'rvWeixinShouquan' and method 'onClick'");
    target.rvWeixinShouquan = Utils.castView(view, R.id.rv_weixin_shouquan, "field 'rvWeixinShouquan'", RelativeLayout.class);
    rvWeixinShouquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTaobaoAccount = Utils.findRequiredViewAsType(source, R.id.tv_taobao_account, "field 'tvTaobaoAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_taobao_shouquan, "field 'rvTaobaoShouquan' and method 'onClick'");
    target.rvTaobaoShouquan = Utils.castView(view, R.id.rv_taobao_shouquan, "field 'rvTaobaoShouquan'", RelativeLayout.class);
    rvTaobaoShouquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pairing holds here: tvZhifubaoAccount has no listener, and rvZhifubao does.
    target.tvZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_account, "field 'tvZhifubaoAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_zhifubao, "field 'rvZhifubao' and method 'onClick'");
    target.rvZhifubao = Utils.castView(view, R.id.rv_zhifubao, "field 'rvZhifubao'", RelativeLayout.class);
    rvZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGerenWxAccount = Utils.findRequiredViewAsType(source, R.id.tv_geren_wx_account, "field 'tvGerenWxAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_weixin_account, "field 'rvWeixinAccount' and method 'onClick'");
    target.rvWeixinAccount = Utils.castView(view, R.id.rv_weixin_account, "field 'rvWeixinAccount'", RelativeLayout.class);
    rvWeixinAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPhone and tvVersion below follow the same pattern. Each is bound just before its clickable
    // row, rvEditPhone or rvCheckVersion.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_edit_phone, "field 'rvEditPhone' and method 'onClick'");
    target.rvEditPhone = Utils.castView(view, R.id.rv_edit_phone, "field 'rvEditPhone'", RelativeLayout.class);
    rvEditPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_check_version, "field 'rvCheckVersion' and method 'onClick'");
    target.rvCheckVersion = Utils.castView(view, R.id.rv_check_version, "field 'rvCheckVersion'", RelativeLayout.class);
    rvCheckVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvQuanxian, rvYingsi, zhuxiao, close and rlLoginout have no TextView lookup before them and
    // are bound only as clickable rows.
    view = Utils.findRequiredView(source, R.id.rv_quanxian, "field 'rvQuanxian' and method 'onClick'");
    target.rvQuanxian = Utils.castView(view, R.id.rv_quanxian, "field 'rvQuanxian'", RelativeLayout.class);
    rvQuanxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_yingsi, "field 'rvYingsi' and method 'onClick'");
    target.rvYingsi = Utils.castView(view, R.id.rv_yingsi, "field 'rvYingsi'", RelativeLayout.class);
    rvYingsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao, "field 'zhuxiao' and method 'onClick'");
    target.zhuxiao = Utils.castView(view, R.id.zhuxiao, "field 'zhuxiao'", RelativeLayout.class);
    zhuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", RelativeLayout.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable row. Once it is bound, all twenty-two fields are non-null and all
    // thirteen listeners are set.
    view = Utils.findRequiredView(source, R.id.rl_loginout, "field 'rlLoginout' and method 'onClick'");
    target.rlLoginout = Utils.castView(view, R.id.rl_loginout, "field 'rlLoginout'", RelativeLayout.class);
    rlLoginoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fields can still be nulled through
    // it.
    ConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call to unbind fails at the check above.
    this.target = null;

    // Every one of the twenty-two view fields is nulled, so the activity keeps no references to
    // these views after unbinding.
    target.titlebar = null;
    target.rvChangeTouxiang = null;
    target.ivTouxiang = null;
    target.ivD = null;
    target.tb_notice = null;
    target.tvWeixinAccount = null;
    target.rvWeixinShouquan = null;
    target.tvTaobaoAccount = null;
    target.rvTaobaoShouquan = null;
    target.tvZhifubaoAccount = null;
    target.rvZhifubao = null;
    target.tvGerenWxAccount = null;
    target.rvWeixinAccount = null;
    target.tvPhone = null;
    target.rvEditPhone = null;
    target.tvVersion = null;
    target.rvCheckVersion = null;
    target.rvQuanxian = null;
    target.rvYingsi = null;
    target.zhuxiao = null;
    target.close = null;
    target.rlLoginout = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity. The stored view is then dropped as well.
    titlebarClickView.setOnClickListener(null);
    titlebarClickView = null;
    rvChangeTouxiangClickView.setOnClickListener(null);
    rvChangeTouxiangClickView = null;
    rvWeixinShouquanClickView.setOnClickListener(null);
    rvWeixinShouquanClickView = null;
    rvTaobaoShouquanClickView.setOnClickListener(null);
    rvTaobaoShouquanClickView = null;
    rvZhifubaoClickView.setOnClickListener(null);
    rvZhifubaoClickView = null;
    rvWeixinAccountClickView.setOnClickListener(null);
    rvWeixinAccountClickView = null;
    rvEditPhoneClickView.setOnClickListener(null);
    rvEditPhoneClickView = null;
    rvCheckVersionClickView.setOnClickListener(null);
    rvCheckVersionClickView = null;
    rvQuanxianClickView.setOnClickListener(null);
    rvQuanxianClickView = null;
    rvYingsiClickView.setOnClickListener(null);
    rvYingsiClickView = null;
    zhuxiaoClickView.setOnClickListener(null);
    zhuxiaoClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    rlLoginoutClickView.setOnClickListener(null);
    rlLoginoutClickView = null;
  }
}
