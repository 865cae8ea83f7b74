/*
 * Connects ShareHaibaoActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by ID and fails if one is missing or has the wrong type. It routes clicks on
 * the three share buttons to the activity's onClick through debouncing listeners. It keeps its own
 * references to those views so unbind can detach the listeners and clear every field, and unbind
 * may run only once.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class ShareHaibaoActivity_ViewBinding implements Unbinder {
    private ShareHaibaoActivity target;

    private View view7f0901e6;

    private View view7f0901e4;

    private View view7f0901cd;

    public ShareHaibaoActivity_ViewBinding(ShareHaibaoActivity target) {
        // Given only the activity, views are searched from its window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShareHaibaoActivity_ViewBinding(final ShareHaibaoActivity target, View source) {
        this.target = target;

        View view;
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_yaoqingpengyou, "field 'llYaoqingpengyou' and method 'onClick'");
        target.llYaoqingpengyou = Utils.castView(view, R.id.ll_yaoqingpengyou, "field 'llYaoqingpengyou'", LinearLayout.class);
        view7f0901e6 = view;
        // The debouncing listener collapses rapid repeated taps into a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        view7f0901e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pengyouquan, "field 'llPengyouquan' and method 'onClick'");
        target.llPengyouquan = Utils.castView(view, R.id.ll_pengyouquan, "field 'llPengyouquan'", LinearLayout.class);
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareHaibaoActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.llYaoqingpengyou = null;
        target.llWeixin = null;
        target.llPengyouquan = null;

        // Removing the listeners from the saved views stops them from calling into the activity
        // after unbinding.
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
        view7f0901e4.setOnClickListener(null);
        view7f0901e4 = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
    }
}
