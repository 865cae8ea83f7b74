/*
 * Connects the view fields of ProductImageViewActivity to views found under a root view and wires
 * its four clickable views: back, save picture, buy and share. Each lookup is required and
 * type-checked, and each clickable view is kept in a private field and given a debounced listener
 * that calls target.onClick. unbind may run once: it nulls the thirteen bound fields, then removes
 * the listeners through the kept views.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class ProductImageViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind clears this field, and a second call therefore throws.
   */
  private ProductImageViewActivity target;

  /**
   * This field and the next three keep the click-wired views so their listeners can be removed
   * after the activity's fields have been nulled.
   */
  private View viewBack;

  private View viewSavePic;

  private View viewBuy;

  private View viewShare;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set before
   * this constructor runs.
   */
  public ProductImageViewActivity_ViewBinding(ProductImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes Utils throw; the quoted description names the
   * field, and for clickable views the onClick method, in that error.
   */
  public ProductImageViewActivity_ViewBinding(final ProductImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debounced listener ignores a click that arrives before the previous one has been
    // handled. The clicked view is passed on, so the activity's switch on view.getId() picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuanhou = Utils.findRequiredViewAsType(source, R.id.tv_quanhou, "field 'tvQuanhou'", TextView.class);
    target.tvQuanPrice = Utils.findRequiredViewAsType(source, R.id.tvQuanPrice, "field 'tvQuanPrice'", TextView.class);
    target.tvFanli1 = Utils.findRequiredViewAsType(source, R.id.tv_fanli1, "field 'tvFanli1'", TextView.class);
    target.tvFanli = Utils.findRequiredViewAsType(source, R.id.tv_fanli, "field 'tvFanli'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_goumaisheng = Utils.findRequiredViewAsType(source, R.id.tv_goumaisheng, "field 'tv_goumaisheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSavePic, "field 'llSavePic' and method 'onClick'");
    target.llSavePic = Utils.castView(view, R.id.llSavePic, "field 'llSavePic'", LinearLayout.class);
    viewSavePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onClick'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFenxiangzhuang = Utils.findRequiredViewAsType(source, R.id.tvFenxiangzhuang, "field 'tvFenxiangzhuang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so calling unbind twice raises
    // IllegalStateException.
    ProductImageViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvQuanhou = null;
    target.tvQuanPrice = null;
    target.tvFanli1 = null;
    target.tvFanli = null;
    target.tv_old_price = null;
    target.tv_goumaisheng = null;
    target.llSavePic = null;
    target.llBuy = null;
    target.tvFenxiangzhuang = null;
    target.llShare = null;

    // Removing the listeners through the kept views drops the anonymous listeners that capture
    // target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSavePic.setOnClickListener(null);
    viewSavePic = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
