/*
 * Robolectric tests of the tutorial screens. JiaochengActivity, opened with an extra or with a
 * xyyx link, shows a video page (XinshouFragment) and an article page (TuwenFragment);
 * VideoListActivity shows one type's videos. open starts the server and a new process before
 * building the screen. list waits for a page's rows and lays them out. play taps a cover and
 * builds GuideVideoActivity from the very intent the app started, so the player is checked as it
 * would really be opened.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.GuideVideoActivity;
import com.landarex.xyyx.ui.activity.home.JiaochengActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.home.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        StandIn.server();
        // Runs after the server is started and before the activity is built, so the screen starts
        // in a fresh process.
        StandIn.newProcess();
        // setClass only sets the target and keeps the intent's action, data and extras, so a
        // link's URI still reaches the screen.
        return Robolectric.buildActivity(screen, intent.setClass(App.getContext(), screen)).setup().get();
    }

    /** The list of the screen's page of the class, laid out once it shows the rows. */
    private static RecyclerView list(FragmentActivity screen, Class<?> page, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        StandIn.await(() -> {
            // As in the other page lookups, the last fragment of the class wins; the list is read
            // from the fragment's view.
            screen.getSupportFragmentManager().getFragments().forEach(f -> list[0] = page.isInstance(f)
                    ? f.getView().findViewById(R.id.recyclerView) : list[0]);
            return list[0] != null && list[0].getAdapter().getItemCount() == rows;
        });
        Home.layOut(list[0]);
        return list[0];
    }

    /** Taps the video's cover in the list and opens the player as the app starts it. */
    private static JzvdStd play(RecyclerView videos, int row, String title) {
        // The result is dropped, so the intent read after the tap is the one the tap started.
        Shop.started();
        videos.getChildAt(row).findViewById(R.id.layout_video).performClick();
        Intent intent = Shop.started();
        assertEquals(title, intent.getStringExtra("title"));
        // The player is built from the started intent, so the title and URL it shows are the ones
        // the list passed on.
        GuideVideoActivity player = Robolectric.buildActivity(GuideVideoActivity.class, intent).setup().get();
        return player.findViewById(R.id.jz_video);
    }

    @Test
    public void theTutorialsOfAnExtraTypeShowItsVideosAndTheGuideArticlesAndPlayAVideo() {
        // In this test the type is given as a String extra.
        JiaochengActivity screen = open(JiaochengActivity.class, new Intent().putExtra("type", "2"));
        JzvdStd player = play(list(screen, XinshouFragment.class, 1), 0, "推广素材使用");
        assertEquals("推广素材使用", player.titleTextView.getText().toString());
        assertEquals(StandIn.server().baseUrl() + "video/school-3.mp4", player.jzDataSource.getCurrentUrl());

        RecyclerView articles = list(screen, TuwenFragment.class, 2);
        assertEquals(Arrays.asList("如何领券下单", "邀请好友赚佣金"), Home.rows(articles, R.id.tv_article_title));
        articles.getChildAt(1).findViewById(R.id.ll_item).performClick();
        // The article's url extra is checked in full.
        assertEquals("https://www.shopapp.example/kdd/appweb/article/202.html", Shop.started().getStringExtra("url"));
    }

    @Test
    public void aTutorialLinkWithATypeQueryAndTheVideoListShowThatTypesVideos() {
        JiaochengActivity screen = open(JiaochengActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("xyyx://jiaocheng?type=1")));
        RecyclerView guides = list(screen, XinshouFragment.class, 2);
        assertEquals("1", Shop.lastSent("getVideoConfig").get("type"));
        play(guides, 1, "如何分享赚钱");

        // VideoListActivity gets the type as an int extra and the id as a String; open resets the
        // process first.
        VideoListActivity videos = open(VideoListActivity.class, new Intent().putExtra("type", 1).putExtra("id", "1"));
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        // This list belongs to the activity itself, not to a page, so it is waited for and laid
        // out here directly.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        Home.layOut(list);
        assertEquals(StandIn.server().baseUrl() + "video/guide-1.mp4", play(list, 0, "新手教程").jzDataSource.getCurrentUrl());
    }
}
