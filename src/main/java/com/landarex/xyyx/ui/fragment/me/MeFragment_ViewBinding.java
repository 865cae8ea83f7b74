/*
 * Fills MeFragment's header, earnings, banner and menu-row fields from the root view passed in. It
 * attaches one debouncing click listener to each of the twenty-three tappable views, and each
 * listener hands the tapped view to the fragment. Every tappable view is also stored in a field of
 * this binding, so unbind can still detach its listener after it has nulled the fragment's
 * thirty-four view fields. Binding needs the fragment's layout already inflated, and unbind may
 * run only once.
 */
package com.landarex.xyyx.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * ButterKnife binding for MeFragment. Every view is looked up as required; the clickable ones all
 * go to onClick, which switches on the view id. unbind clears the fields and listeners.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it and refuses a second call.
   */
  private MeFragment target;

  /**
   * Each View field here mirrors one tappable view. Unbind nulls the fragment's fields first, so
   * these copies are the only way left to reach the views and remove their listeners.
   */
  private View ivWenhaoView;

  private View ivQiandaoView;

  private View llChaihongbaoView;

  private View llMiniView;

  private View llCopyView;

  private View llIncomeView;

  private View llFeeDetailView;

  private View llNotLoginView;

  private View tvTotalMoneyView;

  private View llTixianView;

  private View llMyorderView;

  private View llTeamorderView;

  private View llFindorderView;

  private View llJumpTaobaoorderView;

  private View llTabaoGouwucheView;

  private View llTaobaoshoucangView;

  private View llXinshoujieyiView;

  private View llInviteView;

  private View llAddKefuView;

  private View llShangjiabaomingView;

  private View llBangdingView;

  private View llJiaoliuView;

  private View llUpdateView;

  /**
   * Unlike the activity bindings, there is no one-argument form, so the caller must pass the
   * fragment's inflated view. Every id below must be present in that layout; a missing one throws
   * IllegalStateException, naming the field from its description string.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for every tappable view; it carries the untyped lookup through the cast, the kept
    // field and the listener setup.
    View view;
    // Display only: looked up, type-checked and given no listener.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // The description names both the field and onClick, so an error for this id points at both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.ll_chaihongbao, "field 'll_chaihongbao' and method 'onClick'");
    target.ll_chaihongbao = Utils.castView(view, R.id.ll_chaihongbao, "field 'll_chaihongbao'", LinearLayout.class);
    llChaihongbaoView = view;
    // ButterKnife's debouncing listeners share one enabled flag. After a tap on any of these
    // views, all of them ignore taps until the main thread runs the re-enable that the first tap
    // posted. Tapping two rows at the same instant therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view rather than a fixed value, so one handler on the fragment can
        // serve all twenty-three views.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'll_copy' and method 'onClick'");
    target.ll_copy = Utils.castView(view, R.id.ll_copy, "field 'll_copy'", LinearLayout.class);
    llCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "field 'll_income' and method 'onClick'");
    target.ll_income = Utils.castView(view, R.id.ll_income, "field 'll_income'", LinearLayout.class);
    llIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views get no listener; castView-style checks still make sure each has the
    // declared type.
    target.ci_head = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ci_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_invited_num = Utils.findRequiredViewAsType(source, R.id.tv_invited_num, "field 'tv_invited_num'", TextView.class);
    target.tv_month_fee = Utils.findRequiredViewAsType(source, R.id.tv_month_fee, "field 'tv_month_fee'", TextView.class);
    target.tv_today_fee = Utils.findRequiredViewAsType(source, R.id.tv_today_fee, "field 'tv_today_fee'", TextView.class);
    // A TextView that is also tappable; if the layout declares another type here, the cast check
    // throws.
    view = Utils.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney' and method 'onClick'");
    target.tvTotalMoney = Utils.castView(view, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    tvTotalMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Figures that are only displayed: typed lookups with no listener.
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvPreFee = Utils.findRequiredViewAsType(source, R.id.tvPreFee, "field 'tvPreFee'", TextView.class);
    target.tvProtectdFee = Utils.findRequiredViewAsType(source, R.id.tvProtectdFee, "field 'tvProtectdFee'", TextView.class);
    // Uses the app's own banner class, so the layout must declare exactly that type at this id or
    // the lookup throws.
    target.schoolBanner = Utils.findRequiredViewAsType(source, R.id.schoolBanner, "field 'schoolBanner'", BannerView.class);
    // Bound without a listener, while llNotLogin further down is tappable; both are bound whatever
    // the login state is.
    target.llIslogin = Utils.findRequiredViewAsType(source, R.id.llIslogin, "field 'llIslogin'", LinearLayout.class);
    // The blocks from here on follow the same pattern. Each one stands alone, so a block can be
    // moved or removed, as long as its kept field and its two unbind lines go with it.
    view = Utils.findRequiredView(source, R.id.llMyorder, "field 'llMyorder' and method 'onClick'");
    target.llMyorder = Utils.castView(view, R.id.llMyorder, "field 'llMyorder'", LinearLayout.class);
    llMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTeamorder, "field 'llTeamorder' and method 'onClick'");
    target.llTeamorder = Utils.castView(view, R.id.llTeamorder, "field 'llTeamorder'", LinearLayout.class);
    llTeamorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFindorder, "field 'llFindorder' and method 'onClick'");
    target.llFindorder = Utils.castView(view, R.id.llFindorder, "field 'llFindorder'", LinearLayout.class);
    llFindorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTixian, "field 'llTixian' and method 'onClick'");
    target.llTixian = Utils.castView(view, R.id.llTixian, "field 'llTixian'", LinearLayout.class);
    llTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTabaoGouwuche, "field 'llTabaoGouwuche' and method 'onClick'");
    target.llTabaoGouwuche = Utils.castView(view, R.id.llTabaoGouwuche, "field 'llTabaoGouwuche'", LinearLayout.class);
    llTabaoGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTaobaoshoucang, "field 'llTaobaoshoucang' and method 'onClick'");
    target.llTaobaoshoucang = Utils.castView(view, R.id.llTaobaoshoucang, "field 'llTaobaoshoucang'", LinearLayout.class);
    llTaobaoshoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llXinshoujieyi, "field 'llXinshoujieyi' and method 'onClick'");
    target.llXinshoujieyi = Utils.castView(view, R.id.llXinshoujieyi, "field 'llXinshoujieyi'", LinearLayout.class);
    llXinshoujieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInvite, "field 'llInvite' and method 'onClick'");
    target.llInvite = Utils.castView(view, R.id.llInvite, "field 'llInvite'", LinearLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tappable, unlike llIslogin above.
    view = Utils.findRequiredView(source, R.id.llNotLogin, "field 'llNotLogin' and method 'onClick'");
    target.llNotLogin = Utils.castView(view, R.id.llNotLogin, "field 'llNotLogin'", LinearLayout.class);
    llNotLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBangding, "field 'llBangding' and method 'onClick'");
    target.llBangding = Utils.castView(view, R.id.llBangding, "field 'llBangding'", LinearLayout.class);
    llBangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFeeDetail, "field 'llFeeDetail' and method 'onClick'");
    target.llFeeDetail = Utils.castView(view, R.id.llFeeDetail, "field 'llFeeDetail'", LinearLayout.class);
    llFeeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mini, "field 'll_mini' and method 'onClick'");
    target.ll_mini = Utils.castView(view, R.id.ll_mini, "field 'll_mini'", LinearLayout.class);
    llMiniView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiaoliu, "field 'll_jiaoliu' and method 'onClick'");
    target.ll_jiaoliu = Utils.castView(view, R.id.ll_jiaoliu, "field 'll_jiaoliu'", LinearLayout.class);
    llJiaoliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An ImageView rather than a row; only the cast type differs from the rows around it.
    view = Utils.findRequiredView(source, R.id.iv_qiandao, "field 'iv_qiandao' and method 'onClick'");
    target.iv_qiandao = Utils.castView(view, R.id.iv_qiandao, "field 'iv_qiandao'", ImageView.class);
    ivQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddKefu, "field 'llAddKefu' and method 'onClick'");
    target.llAddKefu = Utils.castView(view, R.id.llAddKefu, "field 'llAddKefu'", LinearLayout.class);
    llAddKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShangjiabaoming, "field 'llShangjiabaoming' and method 'onClick'");
    target.llShangjiabaoming = Utils.castView(view, R.id.llShangjiabaoming, "field 'llShangjiabaoming'", LinearLayout.class);
    llShangjiabaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also an ImageView, bound the same way as iv_qiandao.
    view = Utils.findRequiredView(source, R.id.iv_wenhao, "field 'iv_wenhao' and method 'onClick'");
    target.iv_wenhao = Utils.castView(view, R.id.iv_wenhao, "field 'iv_wenhao'", ImageView.class);
    ivWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJumpTaobaoorder, "field 'llJumpTaobaoorder' and method 'onClick'");
    target.llJumpTaobaoorder = Utils.castView(view, R.id.llJumpTaobaoorder, "field 'llJumpTaobaoorder'", LinearLayout.class);
    llJumpTaobaoorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For example, if the layout lacks R.id.llUpdate, this last lookup throws after the other
    // twenty-two listeners are already attached. No binding object is returned, so there is no
    // unbind to remove those listeners.
    view = Utils.findRequiredView(source, R.id.llUpdate, "field 'llUpdate' and method 'onClick'");
    target.llUpdate = Utils.castView(view, R.id.llUpdate, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two passes: first the fragment's thirty-four view fields, then the twenty-three
   * listeners through the kept views.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so that any later call is stopped by the check above.
    this.target = null;

    // From here on the fragment's fields are null; fragment code that reads them after unbind gets
    // null.
    target.titlebar = null;
    target.ll_chaihongbao = null;
    target.ll_copy = null;
    target.ll_income = null;
    target.ci_head = null;
    target.tv_name = null;
    target.tv_invited_num = null;
    target.tv_month_fee = null;
    target.tv_today_fee = null;
    target.tvTotalMoney = null;
    target.tvFee = null;
    target.tvPreFee = null;
    target.tvProtectdFee = null;
    target.schoolBanner = null;
    target.llIslogin = null;
    target.llMyorder = null;
    target.llTeamorder = null;
    target.llFindorder = null;
    target.llTixian = null;
    target.llTabaoGouwuche = null;
    target.llTaobaoshoucang = null;
    target.llXinshoujieyi = null;
    target.llInvite = null;
    target.llNotLogin = null;
    target.llBangding = null;
    target.llFeeDetail = null;
    target.ll_mini = null;
    target.ll_jiaoliu = null;
    target.iv_qiandao = null;
    target.llAddKefu = null;
    target.llShangjiabaoming = null;
    target.iv_wenhao = null;
    target.llJumpTaobaoorder = null;
    target.llUpdate = null;

    // Listeners come off through the kept views because the fragment's fields were just cleared.
    // This also drops each listener's captured reference to the fragment.
    llChaihongbaoView.setOnClickListener(null);
    llChaihongbaoView = null;
    llCopyView.setOnClickListener(null);
    llCopyView = null;
    llIncomeView.setOnClickListener(null);
    llIncomeView = null;
    tvTotalMoneyView.setOnClickListener(null);
    tvTotalMoneyView = null;
    llMyorderView.setOnClickListener(null);
    llMyorderView = null;
    llTeamorderView.setOnClickListener(null);
    llTeamorderView = null;
    llFindorderView.setOnClickListener(null);
    llFindorderView = null;
    llTixianView.setOnClickListener(null);
    llTixianView = null;
    llTabaoGouwucheView.setOnClickListener(null);
    llTabaoGouwucheView = null;
    llTaobaoshoucangView.setOnClickListener(null);
    llTaobaoshoucangView = null;
    llXinshoujieyiView.setOnClickListener(null);
    llXinshoujieyiView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    llNotLoginView.setOnClickListener(null);
    llNotLoginView = null;
    llBangdingView.setOnClickListener(null);
    llBangdingView = null;
    llFeeDetailView.setOnClickListener(null);
    llFeeDetailView = null;
    llMiniView.setOnClickListener(null);
    llMiniView = null;
    llJiaoliuView.setOnClickListener(null);
    llJiaoliuView = null;
    ivQiandaoView.setOnClickListener(null);
    ivQiandaoView = null;
    llAddKefuView.setOnClickListener(null);
    llAddKefuView = null;
    llShangjiabaomingView.setOnClickListener(null);
    llShangjiabaomingView = null;
    ivWenhaoView.setOnClickListener(null);
    ivWenhaoView = null;
    llJumpTaobaoorderView.setOnClickListener(null);
    llJumpTaobaoorderView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
  }
}
