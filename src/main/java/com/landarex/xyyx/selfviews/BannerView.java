package com.landarex.xyyx.selfviews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner built on a ViewPager: each entry makes its own page view, pages loop without end, start()
 * turns the page every few seconds and stop() ends that. A tap on a page reports its entry and its
 * index in the list given to setEntries.
 */
public class BannerView extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(BannerEntry entry, int position);
    }

    private static final long INTERVAL = 3000;
    /**
     * Pages on each side of the start page when there is more than one entry, so the loop can be
     * swiped both ways.
     */
    private static final int LOOP_PAGES = 1000;

    private final ViewPager viewPager;
    private final List<BannerEntry> entries = new ArrayList<>();
    private OnPageClickListener onPageClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (running && entries.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            if (running) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerAdapter());
    }

    public void setEntries(List<? extends BannerEntry> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setCurrentItem(startPage(0), false);
    }

    public List<BannerEntry> getEntries() {
        return entries;
    }

    /**
     * Moves to the page of the given entry index in the middle of the loop.
     */
    public void selectCenterPage(int index) {
        if (!entries.isEmpty()) {
            viewPager.setCurrentItem(startPage(index % entries.size()), false);
        }
    }

    /**
     * Lets the given number of pixels of the pages on the left and right show beside the current
     * one.
     */
    public void setShowLeftAndRightPage(int px) {
        viewPager.setClipToPadding(false);
        setClipChildren(false);
        viewPager.setPadding(px, 0, px, 0);
    }

    public void setShowLeftAndRightPage(int px, boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        setShowLeftAndRightPage(px);
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    public void start() {
        stop();
        running = true;
        handler.postDelayed(turnPage, INTERVAL);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private int startPage(int index) {
        return entries.size() > 1 ? LOOP_PAGES * entries.size() + index : index;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return entries.size() > 1 ? entries.size() * LOOP_PAGES * 2 : entries.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int index = position % entries.size();
            final BannerEntry entry = entries.get(index);
            View view = entry.onCreateView(container);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(entry, index);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
