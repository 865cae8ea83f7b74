/*
 * Wires a HeaderViewHolder to its header layout: ten views are looked up by id, cast to their
 * field types and stored on the holder, and six of them also get a click listener that forwards to
 * the holder's click method. The constructor does every lookup at once and throws if any id is
 * missing, so the layout must contain all ten views. unbind reverses this, first clearing the
 * holder's fields and then detaching the six listeners, and must be called at most once.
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

public class HomeTabOneFragmentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HomeTabOneFragmentAdapter.HeaderViewHolder target;

  /**
   * These six fields keep each clickable view after construction, because unbind nulls the
   * holder's own fields first and still has to remove the listeners from the views afterwards.
   */
  private View llGuideClick;

  private View quanyiClick;

  private View themeAClick;

  private View genduClick;

  private View chongbangClick;

  private View guide1Click;

  public HomeTabOneFragmentAdapter$HeaderViewHolder_ViewBinding(
      final HomeTabOneFragmentAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'homeViewPager'", BannerView.class);
    // Clickable views are fetched once as a plain View and then cast, so the same reference fills
    // the holder field, is kept for unbind and receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_guide, "field 'll_guide' and method 'click'");
    target.ll_guide = Utils.castView(view, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
    llGuideClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then calls click, which tells the six sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quanyi, "field 'iv_quanyi' and method 'click'");
    target.iv_quanyi = Utils.castView(view, R.id.iv_quanyi, "field 'iv_quanyi'", RoundImageView.class);
    quanyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_a, "field 'theme_a' and method 'click'");
    target.theme_a = Utils.castView(view, R.id.theme_a, "field 'theme_a'", RoundImageView.class);
    themeAClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.marqueeTv = Utils.findRequiredViewAsType(source, R.id.marqueeTv, "field 'marqueeTv'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gendu, "field 'll_gendu' and method 'click'");
    target.ll_gendu = Utils.castView(view, R.id.ll_gendu, "field 'll_gendu'", LinearLayout.class);
    genduClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongbang, "field 'll_chongbang' and method 'click'");
    target.ll_chongbang = Utils.castView(view, R.id.ll_chongbang, "field 'll_chongbang'", LinearLayout.class);
    chongbangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guide_1, "field 'll_guide_1' and method 'click'");
    target.ll_guide_1 = Utils.castView(view, R.id.ll_guide_1, "field 'll_guide_1'", LinearLayout.class);
    guide1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The last two views take no clicks, so they are only looked up and stored.
    target.hotProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotProductRecyclerView, "field 'hotProductRecyclerView'", RecyclerView.class);
    target.menuGview = Utils.findRequiredViewAsType(source, R.id.menugview, "field 'menuGview'", GridView.class);
  }

  @Override
  public void unbind() {
    HomeTabOneFragmentAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.homeViewPager = null;
    target.ll_guide = null;
    target.iv_quanyi = null;
    target.theme_a = null;
    target.marqueeTv = null;
    target.ll_gendu = null;
    target.ll_chongbang = null;
    target.ll_guide_1 = null;
    target.hotProductRecyclerView = null;
    target.menuGview = null;

    // Removing the listeners detaches the anonymous listeners, which hold the holder, from the
    // views; the kept view references are then released too.
    llGuideClick.setOnClickListener(null);
    llGuideClick = null;
    quanyiClick.setOnClickListener(null);
    quanyiClick = null;
    themeAClick.setOnClickListener(null);
    themeAClick = null;
    genduClick.setOnClickListener(null);
    genduClick = null;
    chongbangClick.setOnClickListener(null);
    chongbangClick = null;
    guide1Click.setOnClickListener(null);
    guide1Click = null;
  }
}
