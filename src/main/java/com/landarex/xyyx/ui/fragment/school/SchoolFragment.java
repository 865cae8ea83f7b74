package com.landarex.xyyx.ui.fragment.school;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.ui.adapter.SchoolTabAdapter;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;

/**
 * School tab of MainActivity: a fixed tab strip over a pager of the school pages that
 * SchoolTabAdapter builds (SchoolTabThreeFragment, SchoolTabOneFragment, SchoolTabTwoFragment).
 */
public class SchoolFragment extends BaseFragment {
    @BindView(R.id.school_indicator)
    FixedIndicatorView schoolIndicator;
    @BindView(R.id.school_viewPager)
    ViewPager schoolViewPager;
    private IndicatorViewPager indicatorViewPager;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_school;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setUpView() {
        schoolIndicator.setScrollBar(new ColorBar(getMContext(), ContextCompat.getColor(getMContext(), R.color.school_tab_text), 5));
        indicatorViewPager = new IndicatorViewPager(schoolIndicator, schoolViewPager);
        // All three pages stay alive, so switching tabs does not reload them.
        indicatorViewPager.setPageOffscreenLimit(2);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        indicatorViewPager.setAdapter(new SchoolTabAdapter(getChildFragmentManager(), getMContext()));
    }

    @Override
    protected void setUpData() {

    }
}
