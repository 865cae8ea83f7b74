package com.landarex.xyyx.ui.fragment.school;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;

/**
 * Second page of the school tab (SchoolTabAdapter position 1, argument "a"). For now it shows an
 * empty page; what it shows comes in a later issue.
 */
public class SchoolTabOneFragment extends BaseFragment {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }
}
