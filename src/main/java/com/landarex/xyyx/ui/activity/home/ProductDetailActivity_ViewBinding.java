/*
 * Connects the view fields of ProductDetailActivity to views found under a root view, wires click
 * handling for seven of those views, and later clears all of it. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the target. For the seven clickable
 * views it also keeps its own reference and attaches a debounced listener that forwards to
 * target.onClick. unbind must run at most once after construction: it nulls the target's fields,
 * then detaches the listeners through the stored references.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.SlideHolderScrollView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null and checks it, so a second
   * unbind is rejected.
   */
  private ProductDetailActivity target;

  /**
   * This field and the six after it keep the views that received click listeners, so unbind can
   * still reach them after it has nulled the activity's own fields.
   */
  private View viewHowToLingfanli;

  private View viewGuize;

  private View viewLinquan;

  private View viewLevel;

  private View viewCopyTkl;

  private View viewShare;

  private View viewBuy;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set; otherwise the required lookups below throw.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils.findRequiredView throws if the id is absent under source,
   * and the cast helpers throw if the view has another type. The quoted description is only used
   * to name the field, and for clickable views also the method, in that error message.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewPager'", ViewPager.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fengxiangzhuang = Utils.findRequiredViewAsType(source, R.id.tv_fengxiangzhuang, "field 'tv_fengxiangzhuang'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvMain2 = Utils.findRequiredViewAsType(source, R.id.tv_main2, "field 'tvMain2'", TextView.class);
    // The field tvHint is filled from the view whose id is R.id.a, as written.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
    target.tvQuanhoufan = Utils.findRequiredViewAsType(source, R.id.tv_quanhoufan, "field 'tvQuanhoufan'", TextView.class);
    target.tv_quanhou = Utils.findRequiredViewAsType(source, R.id.tv_quanhou, "field 'tv_quanhou'", TextView.class);
    target.tv_fanli = Utils.findRequiredViewAsType(source, R.id.tv_fanli, "field 'tv_fanli'", TextView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.tvUpfan = Utils.findRequiredViewAsType(source, R.id.tv_upfan, "field 'tvUpfan'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.c, "field 'c'", TextView.class);
    target.tvGoup = Utils.findRequiredViewAsType(source, R.id.tv_goup, "field 'tvGoup'", TextView.class);
    target.llGoup = Utils.findRequiredViewAsType(source, R.id.ll_goup, "field 'llGoup'", LinearLayout.class);
    target.tvTotalQuan = Utils.findRequiredViewAsType(source, R.id.tv_total_quan, "field 'tvTotalQuan'", TextView.class);
    target.tvShouhuoyujifan = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoyujifan, "field 'tvShouhuoyujifan'", TextView.class);
    // Clickable views are fetched once as a plain View, cast into the target's field, kept in a
    // local field for unbind, and only then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_How_to_lingfanli, "field 'llHowToLingfanli' and method 'onClick'");
    target.llHowToLingfanli = Utils.castView(view, R.id.ll_How_to_lingfanli, "field 'llHowToLingfanli'", LinearLayout.class);
    viewHowToLingfanli = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a fast double tap reaches doClick once. All seven listeners call the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivPic is cast to RecyclerView, so the view with id iv_pic in the layout must be a
    // RecyclerView or binding fails.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RecyclerView.class);
    target.scProduct = Utils.findRequiredViewAsType(source, R.id.sc_product, "field 'scProduct'", SlideHolderScrollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_guize, "field 'ivGuize' and method 'onClick'");
    target.ivGuize = Utils.castView(view, R.id.iv_guize, "field 'ivGuize'", ImageView.class);
    viewGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_linquan, "field 'll_linquan' and method 'onClick'");
    target.ll_linquan = Utils.castView(view, R.id.ll_linquan, "field 'll_linquan'", LinearLayout.class);
    viewLinquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level, "field 'rl_level' and method 'onClick'");
    target.rl_level = Utils.castView(view, R.id.rl_level, "field 'rl_level'", RelativeLayout.class);
    viewLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_tkl, "field 'll_copy_tkl' and method 'onClick'");
    target.ll_copy_tkl = Utils.castView(view, R.id.ll_copy_tkl, "field 'll_copy_tkl'", LinearLayout.class);
    viewCopyTkl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClick'");
    target.ll_buy = Utils.castView(view, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call fails fast with IllegalStateException instead of nulling fields twice.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing its views once bindings are
    // released.
    target.homeViewPager = null;
    target.titlebar = null;
    target.tvTitle = null;
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.tv_time = null;
    target.tv_fengxiangzhuang = null;
    target.tvCouponPrice = null;
    target.tvMain2 = null;
    target.tvHint = null;
    target.tvQuanhoufan = null;
    target.tv_quanhou = null;
    target.tv_fanli = null;
    target.tvTuijian = null;
    target.tvUpfan = null;
    target.tvLabel = null;
    target.tvGoup = null;
    target.llGoup = null;
    target.tvTotalQuan = null;
    target.tvShouhuoyujifan = null;
    target.llHowToLingfanli = null;
    target.ivPic = null;
    target.scProduct = null;
    target.rlTitle = null;
    target.ivGuize = null;
    target.ll_linquan = null;
    target.rl_level = null;
    target.ll_copy_tkl = null;
    target.llShare = null;
    target.ll_buy = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above. This drops the anonymous listeners, which capture target.
    viewHowToLingfanli.setOnClickListener(null);
    viewHowToLingfanli = null;
    viewGuize.setOnClickListener(null);
    viewGuize = null;
    viewLinquan.setOnClickListener(null);
    viewLinquan = null;
    viewLevel.setOnClickListener(null);
    viewLevel = null;
    viewCopyTkl.setOnClickListener(null);
    viewCopyTkl = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
