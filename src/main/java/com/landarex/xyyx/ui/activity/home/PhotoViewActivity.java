/*
 * Loads one picture with Picasso into the bound image view, and finishes the activity when that
 * view is tapped.
 */
package com.landarex.xyyx.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.squareup.picasso.Picasso;

/**
 * Shows the picture whose address comes in the "image" extra on its own; a tap closes it.
 */
public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @Override
    protected int getResourceId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initView() {
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // When the extra is missing or empty, no load starts and the view keeps what its layout
        // shows.
        String image = getIntent().getStringExtra("image");
        if (!TextUtils.isEmpty(image)) {
            // If the load fails, the default error picture is shown instead.
            Picasso.get().load(image).error(R.mipmap.ic_default_error).into(ivPhoto);
        }
    }
}
