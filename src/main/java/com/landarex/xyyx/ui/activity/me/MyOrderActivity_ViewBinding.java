/*
 * Binds MyOrderActivity's view fields to views in its layout and sends clicks on six of them to
 * the activity's onClick, then undoes all of it in unbind. The one-argument constructor searches
 * the activity's whole window, while the two-argument one searches any root view passed in. Each
 * view that gets a click listener is also kept in a private field, so unbind can detach exactly
 * those listeners. unbind may run only once per binder, because a second call throws.
 */
package com.landarex.xyyx.ui.activity.me;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.BannerView;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here is what marks the bindings as cleared.
   */
  private MyOrderActivity target;

  /**
   * Each of these View fields keeps a view that was given a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131296507;

  private View view2131296386;

  private View view2131296387;

  private View view2131296388;

  private View view2131296883;

  private View view2131296508;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the search root, so any id in the window is reachable. Views
    // that are not yet in the window will be missing, and the lookup below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // string only names the field in that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // The view is looked up once, then cast, stored and given a listener, so the field and the
    // click handler refer to the same instance.
    view = Utils.findRequiredView(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator' and method 'onClick'");
    target.fragmentTabmainIndicator = Utils.castView(view, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    view2131296507 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onClick can tell the sources apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "field 'btn0' and method 'onClick'");
    target.btn0 = Utils.castView(view, R.id.btn0, "field 'btn0'", RadioButton.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", RadioButton.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", RadioButton.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_but, "field 'rgBut' and method 'onClick'");
    target.rgBut = Utils.castView(view, R.id.rg_but, "field 'rgBut'", RadioGroup.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_tabmain_view_pager, "field 'fragmentTabmainViewPager' and method 'onClick'");
    target.fragmentTabmainViewPager = Utils.castView(view, R.id.fragment_tabmain_view_pager, "field 'fragmentTabmainViewPager'", ViewPager.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // schoolBanner and btn3 are bound without listeners. Taps on them never reach onClick, and
    // unbind has no listener to detach for them.
    target.schoolBanner = Utils.findRequiredViewAsType(source, R.id.school_banner, "field 'schoolBanner'", BannerView.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Fails loudly on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Code that reads these
    // fields after unbind gets null.
    target.titlebar = null;
    target.fragmentTabmainIndicator = null;
    target.btn0 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.rgBut = null;
    target.fragmentTabmainViewPager = null;
    target.schoolBanner = null;
    target.btn3 = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener captured.
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
