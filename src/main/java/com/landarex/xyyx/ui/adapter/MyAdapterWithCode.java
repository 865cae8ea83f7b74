/*
 * Pages through a list of image URLs, inflating item_viewpager_image_with_code for each page, and
 * closes the host activity when any image is tapped. Pages are added to the container in
 * instantiateItem and removed in destroyItem.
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

public class MyAdapterWithCode extends PagerAdapter {
    private List<String> mData;
    private Activity mContext;

    public MyAdapterWithCode(Activity context, List<String> list) {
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
        View view = View.inflate(container.getContext(), R.layout.item_viewpager_image_with_code, null);
        ImageView iv_bigger = view.findViewById(R.id.iv_bigger);
        RequestCreator s = com.squareup.picasso.Picasso.get().load(mData.get(position));
        s.placeholder (R.mipmap.ic_error);
        s.into(iv_bigger);

        // Finishing needs an Activity, which is why mContext is typed as one.
        iv_bigger.setOnClickListener(v -> mContext.finish());

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
