/*
 * Binds GuideActivity's start button, ViewPager and dot row by id, by default under the window's
 * decor view, and sends clicks on the start button and the dot row to onViewClicked. Each of those
 * two views is kept in its own field so that unbind can remove its click listener after nulling
 * the activity's fields. Lookups fail, naming the quoted field or method, if a view is missing or
 * of another type.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View guideIbStartView;
    private View llGuidePointView;

    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up as a plain View, kept for the listener, then cast for the typed
        // field.
        view = Utils.findRequiredView(source, R.id.guide_ib_start, "field 'guideIbStart' and method 'onViewClicked'");
        target.guideIbStart = Utils.castView(view, R.id.guide_ib_start, "field 'guideIbStart'", RelativeLayout.class);
        guideIbStartView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, so a double
        // tap on the start button does not open MainActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.guideVp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guideVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_guide_point, "field 'llGuidePoint' and method 'onViewClicked'");
        target.llGuidePoint = Utils.castView(view, R.id.ll_guide_point, "field 'llGuidePoint'", LinearLayout.class);
        llGuidePointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // The stored target is nulled below, so a second unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideIbStart = null;
        target.guideVp = null;
        target.llGuidePoint = null;

        // Removing the listeners stops these views from keeping the activity reachable through
        // their click handlers.
        guideIbStartView.setOnClickListener(null);
        guideIbStartView = null;
        llGuidePointView.setOnClickListener(null);
        llGuidePointView = null;
    }
}
