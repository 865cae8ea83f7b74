/*
 * Builds a new full-size, centre-cropped ImageView each time the pager asks for a page, loads that
 * page's URL into it with Picasso, and removes it in destroyItem. The view itself is the page key,
 * which is why isViewFromObject compares by identity. Taps report the page position to the
 * callback.
 */
package com.landarex.xyyx.selfviews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Pages that each show one picture from the given URLs. A tap on a page reports its position to
 * the callback.
 */
public class ViewPagerAdapter extends PagerAdapter {

    public interface MyCallback {
        void setCurrentItem(int position);
    }

    private final List<String> urls;
    private MyCallback mCallback;

    public ViewPagerAdapter(List<String> urls) {
        this.urls = urls;
    }

    public void setmCallback(MyCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = urls.get(position);
        // A null or empty URL leaves the page blank and starts no load.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so a callback set after the pages exist still
                // gets taps.
                if (mCallback != null) {
                    mCallback.setCurrentItem(position);
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
