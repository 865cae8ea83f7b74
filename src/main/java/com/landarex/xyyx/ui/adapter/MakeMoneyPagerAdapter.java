/*
 * Supplies three fixed pages to a ViewPager: SchoolTabThreeFragment at position 0,
 * LiveZhuan1Fragment at 1 and SchoolTabTwoFragment at every other position. Each fragment gets a
 * new Bundle that holds its position under the key a, b or c.
 */
package com.landarex.xyyx.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landarex.xyyx.ui.fragment.school.LiveZhuan1Fragment;
import com.landarex.xyyx.ui.fragment.school.SchoolTabThreeFragment;
import com.landarex.xyyx.ui.fragment.school.SchoolTabTwoFragment;
import com.landarex.xyyx.utils.LogUtils;

import java.util.List;

public class MakeMoneyPagerAdapter extends FragmentPagerAdapter {

    private List<String> mDataList;

    public MakeMoneyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // this logs each time one is created.
        LogUtils.error("=========" + position);
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (position == 0) {
            fragment = new SchoolTabThreeFragment();
            bundle.putInt("a", position);
            fragment.setArguments(bundle);
            return fragment;
        } else if (position == 1) {
            fragment = new LiveZhuan1Fragment();
            bundle.putInt("b", position);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            fragment = new SchoolTabTwoFragment();
        }
        bundle.putInt("c", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default result keeps existing pages where they are.
        return super.getItemPosition(object);
    }
}
