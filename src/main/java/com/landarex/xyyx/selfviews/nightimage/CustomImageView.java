package com.landarex.xyyx.selfviews.nightimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

/**
 * A cell of the nine-picture grid that loads its picture from a URL.
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(this);
        }
    }
}
