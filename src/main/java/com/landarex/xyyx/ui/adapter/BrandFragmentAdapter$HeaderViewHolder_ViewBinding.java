/*
 * Connects the banner header's views to a HeaderViewHolder and routes taps on five of them to its
 * click method. The constructor looks up each required view by id and stores it on the holder. For
 * each of the five clickable views it also keeps the raw view in a field and attaches a listener
 * that forwards to click. unbind reverses this: it nulls every holder field, then detaches and
 * drops the five stored listeners, and it may run only once per binding.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.MarqueeTextView;
import com.landarex.xyyx.selfviews.RoundImageView;

public class BrandFragmentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BrandFragmentAdapter.HeaderViewHolder target;

  /**
   * These five raw views are kept only so unbind can later remove the listeners the constructor
   * attached to them.
   */
  private View llGuideView;

  private View themeAView;

  private View llGenduView;

  private View llChongbangView;

  private View llGuide1View;

  public BrandFragmentAdapter$HeaderViewHolder_ViewBinding(
      final BrandFragmentAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", BannerView.class);
    // findRequiredView followed by castView keeps the untyped view for the listener and the stored
    // field; the message names both the field and the click method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_guide, "field 'll_guide' and method 'click'");
    target.ll_guide = Utils.castView(view, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
    llGuideView = view;
    // The debouncing listener suppresses repeat taps that arrive in quick succession, so a double
    // tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_a, "field 'theme_a' and method 'click'");
    target.theme_a = Utils.castView(view, R.id.theme_a, "field 'theme_a'", RoundImageView.class);
    themeAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.marqueeTv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'marqueeTv'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gendu, "field 'll_gendu' and method 'click'");
    target.ll_gendu = Utils.castView(view, R.id.ll_gendu, "field 'll_gendu'", LinearLayout.class);
    llGenduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongbang, "field 'll_chongbang' and method 'click'");
    target.ll_chongbang = Utils.castView(view, R.id.ll_chongbang, "field 'll_chongbang'", LinearLayout.class);
    llChongbangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guide_1, "field 'll_guide_1' and method 'click'");
    target.ll_guide_1 = Utils.castView(view, R.id.ll_guide_1, "field 'll_guide_1'", LinearLayout.class);
    llGuide1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.hotProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_product_recycler_view, "field 'hotProductRecyclerView'", RecyclerView.class);
    target.menuGview = Utils.findRequiredViewAsType(source, R.id.menu_gview, "field 'menuGview'", GridView.class);
  }

  @Override
  public void unbind() {
    BrandFragmentAdapter.HeaderViewHolder target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeViewPager = null;
    target.ll_guide = null;
    target.theme_a = null;
    target.marqueeTv = null;
    target.ll_gendu = null;
    target.ll_chongbang = null;
    target.ll_guide_1 = null;
    target.hotProductRecyclerView = null;
    target.menuGview = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // anonymous classes that reference the holder.
    llGuideView.setOnClickListener(null);
    llGuideView = null;
    themeAView.setOnClickListener(null);
    themeAView = null;
    llGenduView.setOnClickListener(null);
    llGenduView = null;
    llChongbangView.setOnClickListener(null);
    llChongbangView = null;
    llGuide1View.setOnClickListener(null);
    llGuide1View = null;
  }
}
