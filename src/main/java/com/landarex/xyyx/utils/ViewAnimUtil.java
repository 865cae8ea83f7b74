/*
 * Animates views: a scale animation loaded from a resource, and a paired fade-out and fade-in that
 * animate alpha and both scales together over 400 ms.
 */
package com.landarex.xyyx.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.landarex.xyyx.R;

public class ViewAnimUtil {
    public static void playAnimation(Context context, View checkView) {
        Animation translate= AnimationUtils.loadAnimation(context, R.anim.small_big_anim);
        // The animation is loaded even when the view is null; only starting it is skipped.
        if (checkView != null) {
            checkView.startAnimation(translate);
        }
    }

    public static void fadeOut(final View view) {
        ObjectAnimator animator = ObjectAnimator
                .ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofFloat("alpha", 0f),
                        PropertyValuesHolder.ofFloat("scaleX", 0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f))
                .setDuration(400);
        // A fadeIn of the same view cancels a running fade-out, which then leaves the view shown.
        animator.setAutoCancel(true);
        animator.addListener(new AnimatorListenerAdapter() {
            // A flag per listener, because onAnimationEnd also runs after a cancel; without it, a
            // fade-out interrupted by fadeIn would still hide the view.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    public static void fadeIn(View view) {
        // Made visible before animating so the growth is seen; this also undoes the GONE left by a
        // finished fade-out.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator
                .ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofFloat("alpha", 1f),
                        PropertyValuesHolder.ofFloat("scaleX", 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f))
                .setDuration(400).start();
    }
}
