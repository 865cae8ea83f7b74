/*
 * Builds a label with a store icon in front of a name. Two spaces go before the text, and an image
 * span chosen from a brand id covers the first space.
 */
package com.landarex.xyyx.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.MyImageSpan;

public class ImageSpanUtil {
    public static SpannableString buildIconSpan(Context context, String brandId, String jobName) {
        SpannableString spannable = new SpannableString("  " + jobName);

        Drawable image = null;

        // Ids "0", "2", "3", "4" and "5" pick an icon; "1", null or any other id falls through to
        // the default below.
        if ("0".equals(brandId)) {
            image = context.getResources().getDrawable(R.mipmap.ali_pic);
        } else if ("2".equals(brandId)) {
            image = context.getResources().getDrawable(R.mipmap.jd_pic);
        } else if ("3".equals(brandId)) {
            image = context.getResources().getDrawable(R.mipmap.pdd_pic);
        } else if ("4".equals(brandId)) {
            image = context.getResources().getDrawable(R.mipmap.kaola_pic);
        } else if ("5".equals(brandId)) {
            image = context.getResources().getDrawable(R.mipmap.vip_pic);
        }

        if (image == null) {
            image = context.getResources().getDrawable(R.mipmap.ali_pic);
        }

        // Bounds must be set for the span to draw, and the intrinsic size keeps the icon at its
        // resource size.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        MyImageSpan span = new MyImageSpan(image);
        // The span covers index 0 only, leaving the second space as a gap before the name.
        spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
