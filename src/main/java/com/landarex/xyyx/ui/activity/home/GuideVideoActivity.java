/*
 * Plays one video in a JzvdStd player, using the "title", "url" and "img" extras. Picasso loads
 * the poster into the player's poster image, showing a default image while loading and on failure.
 * Back is offered to Jzvd.backPress first and reaches the normal handling only when that returns
 * false, and onPause releases every video player.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.utils.TranslucencyUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class GuideVideoActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    JzvdStd jz_video;
    @Override
    protected int getResourceId() {
        return R.layout.activity_guide_video;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String videoPath = getIntent().getStringExtra("url");
        String image = getIntent().getStringExtra("img");
        jz_video.setUp(videoPath, title);
        // A null or empty img extra is passed to Picasso unchanged.
        RequestCreator requestCreator = Picasso.get().load(image);
        requestCreator.placeholder(R.mipmap.ic_default_error);
        requestCreator.error(R.mipmap.ic_default_error);
        requestCreator.into(jz_video.posterImageView);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Translucency is revoked only on Android O and newer, before super.onCreate runs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            TranslucencyUtil.revokeTranslucent(this);
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause means playback does not continue once the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }
}
