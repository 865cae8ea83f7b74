/*
 * Binds SchoolFragment's tab strip and pager from the inflated layout and drops both references on
 * unbind.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * ButterKnife binding for SchoolFragment: the tab strip and the pager.
 */
public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows up at bind time.
    target.schoolIndicator = Utils.findRequiredViewAsType(source, R.id.school_indicator, "field 'schoolIndicator'", FixedIndicatorView.class);
    target.schoolViewPager = Utils.findRequiredViewAsType(source, R.id.school_viewPager, "field 'schoolViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a second unbind throws.
    this.target = null;

    target.schoolIndicator = null;
    target.schoolViewPager = null;
  }
}
