/*
 * Drives the short-video feed under Robolectric after a signed-in start. The feed loads three
 * items, and its first row's player is the one Jzvd holds as current, playing a URL under
 * StandIn.server()'s base. Tapping the second tag narrows the list to one item and sends type 12
 * to getDouYingProduct. That item's product area then opens the detail screen and its share button
 * opens the share screen. Its video button writes exactly one .mp4 file of 16 bytes into external
 * storage.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TikTokTest {

    @Test
    public void theFeedPlaysItsFirstVideoFiltersByTagAndLeadsToDetailShareAndDownload() {
        Shop.signIn(0, 0);
        Shop.startApp();
        ActivityTikTok feed = Robolectric.buildActivity(ActivityTikTok.class, new Intent(App.getContext(), ActivityTikTok.class)).setup().get();
        RecyclerView videos = feed.findViewById(R.id.rv_tiktok);
        // The idle after the count lets the rows bind before getChildAt(0) reads the first row's
        // player.
        StandIn.await(() -> videos.getAdapter().getItemCount() == 3);
        StandIn.idleFor(100);
        Jzvd first = videos.getChildAt(0).findViewById(R.id.videoplayer);
        assertSame(first, Jzvd.CURRENT_JZVD);
        assertEquals(StandIn.server().baseUrl() + "video/play/600001.mp4", first.jzDataSource.getCurrentUrl());

        RecyclerView tags = feed.findViewById(R.id.rv_fenlei);
        tags.getChildAt(1).performClick();
        StandIn.await(() -> videos.getAdapter().getItemCount() == 1);
        StandIn.idleFor(100);
        assertEquals("12", Shop.lastSent("getDouYingProduct").get("type"));

        View item = videos.getChildAt(0);
        item.findViewById(R.id.layout_product).performClick();
        // Shop.started drains every queued start, so the share click below is checked against its
        // own Intent, not the detail's.
        Intent detail = Shop.started();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600001", ((ProductBean) detail.getSerializableExtra("product")).getProductId());
        item.findViewById(R.id.btn_share).performClick();
        assertEquals(ShareProductActivity.class.getName(), Shop.started().getComponent().getClassName());

        // External storage is marked mounted before the download tap, and the saved file is looked
        // for in that storage's root directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        item.findViewById(R.id.btn_video).performClick();
        StandIn.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertEquals(16, saved[0].length());
    }
}
