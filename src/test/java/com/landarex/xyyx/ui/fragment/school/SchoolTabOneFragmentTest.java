/*
 * Drives the academy's first tab with a tall screen qualifier, so the list lays out every card at
 * once. The first test waits for the two article tags in the grid, then taps a card and checks the
 * url, title, content and picture extras it passes to the web screen. The second test follows the
 * first tag to the article list and pages it with a pull-up. It then opens an article and shares
 * it from the sheet, checking that the shared link carries the signed-in user's ids and code.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivity;
import com.landarex.xyyx.ui.activity.school.ArticleListActivity;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 星橙学院: the article tags and cards; a tag's articles; an article's page and its share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SchoolTabOneFragmentTest {

    @Test
    public void theAcademyShowsTheTagsAndTheArticlesAndACardOpensItsPage() {
        // signIn(2077L, 1) gives the pair that later appears as relationId=2077 and userId=1 in
        // the article link.
        Shop.signIn(2077L, 1);
        RecyclerView list = School.open(SchoolTabOneFragment.class).recyclerView;
        GridView tags = list.findViewById(R.id.gv_article);
        // The tags arrive after the fragment opens, so the grid count is awaited before any tag
        // text is read.
        StandIn.await(() -> tags.getCount() == 2);
        assertEquals("推广技巧", StandIn.findText(tags, "推广技巧").getText().toString());

        School.row(list, "邀请好友赚佣金").findViewById(R.id.ll_item).performClick();
        Intent page = School.next(TencentWebViewActivity.class);
        assertEquals("https://www.shopapp.example/kdd/appweb/article/202.html", page.getStringExtra("url"));
        assertEquals("邀请好友赚佣金", page.getStringExtra("titleName"));
        assertEquals("粉团越大收益越多", page.getStringExtra("content"));
        // picUrl is the server's base URL plus the image path, so the expected value is built from
        // baseUrl() rather than written out.
        assertEquals(StandIn.server().baseUrl() + "img/article-202.png", page.getStringExtra("picUrl"));
    }

    @Test
    public void aTagListsItsArticlesPagedAndAnArticleIsSharedWithTheUsersLink() {
        Shop.signIn(2077L, 1);
        // shared() is a static list that lives across tests, so it is emptied here and index 0
        // below is this test's share.
        JShareInterface.shared().clear();
        RecyclerView academy = School.open(SchoolTabOneFragment.class).recyclerView;
        GridView tags = academy.findViewById(R.id.gv_article);
        StandIn.await(() -> tags.getCount() == 2);
        // Idles so the grid has laid out its children before getChildAt(0) is clicked.
        StandIn.idleFor(100);
        tags.performItemClick(tags.getChildAt(0), 0, 0);
        Intent byTag = School.next(ArticleListActivity.class);
        // Tag position 0 carries tag id 101, which the list screen then sends as the tags field of
        // its request.
        assertEquals(101, byTag.getIntExtra("tags", -1));
        // Robolectric only records started intents, so the list screen is built by hand from the
        // captured one.
        ArticleListActivity screen = Robolectric.buildActivity(ArticleListActivity.class, byTag).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getChildCount() == 2);
        StandIn.findText(screen.getWindow().getDecorView(), "新手入门").getText();
        assertEquals("101", Shop.lastSent("community/v1/getArticleList").get("tags"));

        Shop.pullUp(screen.findViewById(R.id.refreshLayout));
        StandIn.idleFor(100);
        // The pull-up asks for page 1, and the list still holds two rows afterwards, so that page
        // adds none.
        assertEquals("1", Shop.lastSent("community/v1/getArticleList").get("page"));
        assertEquals(2, list.getChildCount());

        School.row(list, "淘宝授权说明").findViewById(R.id.ll_item).performClick();
        TencentWebViewActivity article = Robolectric.buildActivity(TencentWebViewActivity.class,
                School.next(TencentWebViewActivity.class)).setup().get();
        // The web screen appends userId, relationId and code to the article URL, and the share
        // uses the same full URL.
        String url = "https://www.shopapp.example/kdd/appweb/article/302.html?userId=1&relationId=2077&code=AAA111";
        assertEquals(url, shadowOf(School.web(article.findViewById(R.id.test))).getLastLoadedUrl());
        article.findViewById(R.id.iv_right_2).performClick();
        // The share sheet is a dialog, and ShadowDialog gives the one shown most recently.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_wechat_circle).performClick();
        // share() records the params before it posts the completion callback, so the share can be
        // read right after the click.
        ShareParams shared = JShareInterface.shared().get(0);
        assertEquals(url, shared.getUrl());
        assertEquals("淘宝授权说明", shared.getTitle());
        assertEquals("授权后下单才有返利", shared.getText());
    }
}
