/*
 * Reports a page count equal to the size of the given string list, and matches a page view to its
 * key by identity. destroyItem removes the key object from the container as a View.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdaper extends PagerAdapter {
    private List<String> mThumbViewInfoList = new ArrayList<>();
    private Context mContext;


    public MyPagerAdaper(List<String> thumbViewInfoList, Context context) {
        mThumbViewInfoList = thumbViewInfoList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // The list comes from the constructor as it is, so a null list makes this throw.
        return mThumbViewInfoList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No page view is created here
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is cast to View, so it must be the same view the pager added.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private void setRect(View view) {


    }

}
