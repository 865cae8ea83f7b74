/*
 * Pages through a list of image URLs, with one ImageView per page, and closes the host activity
 * when any image is tapped. Each page is inflated from item_viewpager_image and added to the
 * container, and destroyItem removes it again.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.landarex.xyyx.R;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class MyAdapter extends PagerAdapter {
    private List<String> mData;
    private Activity mContext;

    public MyAdapter(Activity context, List<String> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.item_viewpager_image, null);
        ImageView iv_bigger = view.findViewById(R.id.iv_bigger);
        RequestCreator s = com.squareup.picasso.Picasso.get().load(mData.get(position));
        s.placeholder (R.mipmap.ic_error);
        s.into(iv_bigger);

        // Tapping the image finishes mContext, which is why the constructor takes an Activity
        // rather than a plain Context.
        iv_bigger.setOnClickListener(v -> mContext.finish());

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
