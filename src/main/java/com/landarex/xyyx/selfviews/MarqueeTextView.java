package com.landarex.xyyx.selfviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.landarex.xyyx.R;

import java.util.List;

/**
 * A LinearLayout that wraps an inflated layout whose ViewFlipper cycles through caller-supplied
 * views with the marquee in and out animations. Both constructors inflate and start flipping at
 * once. Views are then supplied through setTextArraysAndClickListener, which replaces the current
 * set. releaseResources stops flipping and drops both references, so supplying views must happen
 * before it.
 */
public class MarqueeTextView extends LinearLayout {
    private Context mContext;
    private View marqueeTextView;
    private ViewFlipper viewFlipper;

    public MarqueeTextView(Context context) {
        super(context);
        mContext = context;
        initBasicView();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBasicView();
    }

    public void initBasicView() {
        // Inflating with a null parent ignores the root's layout params, so the params below set
        // its size.
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(marqueeTextView, layoutParams);
        viewFlipper = (ViewFlipper) marqueeTextView.findViewById(R.id.view_flipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out));
        // Flipping begins while the flipper is still empty and has nothing to show until views are
        // added.
        viewFlipper.startFlipping();
    }

    public void initMarqueeTextView(final List<View> messages) {
        // An empty list leaves the current views in place instead of clearing them.
        if (messages.size() == 0) return;
        viewFlipper.removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Views are added as given, so a view that already has a parent makes addView throw.
            viewFlipper.addView(messages.get(i), layoutParams);
        }
    }

    public void releaseResources() {
        if (marqueeTextView != null) {
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();//停止轮播
                viewFlipper.removeAllViews();//移除所有的view
                // With the flipper null, a second releaseResources call skips this block.
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }

    public void setTextArraysAndClickListener(final List<View> messages) {
        initMarqueeTextView(messages);
    }
}
