/*
 * Robolectric tests of the Home tab's deal-alert page, HomeXianBaoFragment: copying a post,
 * tapping the links inside a post's text, showing its picture, and what users who are not bound or
 * not logged in are shown instead. Each test signs a user in with Shop.signIn, then alerts finds
 * the page for a type and waits for its first rows. row lays the list out again before reading a
 * child. tapLink orders the text's clickable spans by start offset, so an index picks the n-th
 * link in reading order.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.PhotoViewActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeXianBaoTest {

    /** The deal-alert page of the type in the Home tab, laid out once its first page has arrived. */
    private static HomeXianBaoFragment alerts(int type, int rows) {
        // Searches the child fragments of the opened Home tab for the HomeXianBaoFragment of the
        // given type.
        HomeXianBaoFragment page = Home.find(Home.open().getChildFragmentManager(), HomeXianBaoFragment.class, type);
        // Waits for an exact item count, so the first page has arrived before any row is read;
        // e.g. alerts(0, 2) waits for two posts.
        StandIn.await(() -> page.recyclerView.getAdapter().getItemCount() == rows);
        Home.layOut(page.refreshLayout);
        // The result is dropped, so an intent started while opening the page is not taken later
        // for one that a tap started.
        Shop.started();
        return page;
    }

    /** The row of the list, laid out. */
    private static View row(HomeXianBaoFragment page, int row) {
        // The list is laid out again before each read, because getChildAt only returns children
        // that a layout pass has created.
        Home.layOut(page.refreshLayout);
        return page.recyclerView.getChildAt(row);
    }

    /** A tap on the n-th "去购买/领券" link of the row's text. */
    private static void tapLink(HomeXianBaoFragment page, int row, int n) {
        TextView text = row(page, row).findViewById(R.id.tv_xianbao_content);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // getSpans does not promise text order, so the spans are sorted by start offset; n = 1 is
        // then the second link as read. Offsets are never negative, so the subtraction cannot
        // overflow.
        Arrays.sort(links, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));
        // Passes the TextView as the widget, as a real tap on the span would.
        links[n].onClick(text);
    }

    /**
     * Opening a link can wait on an answer from the server, so next polls until an intent appears;
     * the one-element array lets the lambda keep what it polled.
     */
    private static Intent next() {
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = Shop.started()) != null);
        return next[0];
    }

    @Test
    public void taobaoAlertsCopyThePostWithConvertedTokensOpenALinkAsCouponAndShowThePicture() {
        Shop.signIn(123456789L, 1);
        HomeXianBaoFragment page = alerts(0, 2);
        // Rows are expected newest first.
        assertEquals(Arrays.asList("2026-11-20 10:20", "2026-11-19 08:00"), Home.rows(page.recyclerView, R.id.tv_time));
        // The second post has no picture, so its image view is gone.
        assertEquals(View.GONE, row(page, 1).findViewById(R.id.iv_img).getVisibility());

        row(page, 0).findViewById(R.id.ll_get_ticket).performClick();
        StandIn.await(() -> ShadowToast.showedToast("复制成功，快去分享给好友吧！~"));
        // The copy sends the post's two tokens in a single batchTrans request.
        assertEquals("[￥Hb7Kq2Zx￥, ￥Mc3Tr8Pw￥]", Shop.lastSent("batchTrans").get("lists"));
        String copied = ClipboardUtil.getInstance().getClipText();
        // The converted tokens may be any word characters between the ￥ signs; the next check only
        // requires that neither original token is left.
        assertTrue(copied, copied.matches("👉碎花连衣裙 券后69元 ￥\\w+￥\n硅胶手机壳 券后9.9元 ￥\\w+￥"));
        assertTrue(copied, !copied.contains("Hb7Kq2Zx") && !copied.contains("Mc3Tr8Pw"));

        tapLink(page, 0, 1);
        // relationId is the first value given to Shop.signIn.
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600003&relationId=123456789", next().getDataString());

        row(page, 0).findViewById(R.id.iv_img).performClick();
        Intent photo = Shop.started();
        assertEquals(StandIn.server().baseUrl() + "img/xianbao-1.png", photo.getStringExtra("image"));
        PhotoViewActivity shown = Robolectric.buildActivity(PhotoViewActivity.class, photo).setup().get();
        ImageView picture = shown.findViewById(R.id.iv_photo);
        // The test waits for the picture to be shown before tapping it, and the tap closes the
        // viewer.
        StandIn.await(() -> Home.shows(picture));
        picture.performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void jdAlertsOpenTheUsersPromotionLinkAndCopyAPostWithoutLinksAsItIs() {
        Shop.signIn(0, 0);
        HomeXianBaoFragment page = alerts(2, 2);
        tapLink(page, 0, 0);
        assertEquals("https://union-click.jd.com/jdc?sku=100012345&positionId=1&coupon=https%3A%2F%2Fcoupon.jd.com%2Filink%2Fget%3Fkey%3Ddl100012345",
                next().getDataString());
        // The request still carries relationId 1 even though this user was signed in with zeros.
        assertEquals("1", Shop.lastSent("batchTrans").get("relationId"));

        row(page, 1).findViewById(R.id.ll_get_ticket).performClick();
        StandIn.await(() -> ShadowToast.showedToast("复制成功，快去分享给好友吧！~"));
        // This post holds no tokens, so the clipboard gets its text unchanged.
        assertEquals("👉京东自营抽纸 券后45.9元", ClipboardUtil.getInstance().getClipText());
    }

    @Test
    public void aTaobaoAlertAsksAnUnboundUserToAuthoriseAndAVisitorToLogIn() {
        Shop.signIn(0, 0);
        HomeXianBaoFragment page = alerts(0, 2);
        long asked = Home.count("batchTrans") + Home.count("gaoYongZhuanLianByTklv2");
        row(page, 0).findViewById(R.id.ll_get_ticket).performClick();
        // Confirming the authorisation dialog leads to ConfigActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertEquals("com.landarex.xyyx.ui.activity.me.ConfigActivity", Shop.started().getComponent().getClassName());

        // Removing the stored user turns the signed-in user into a visitor, so the next link leads
        // to LoginActivity.
        PrefsStore.getInstance(App.getContext()).remove("USER_BEAN");
        tapLink(page, 1, 0);
        assertEquals("com.landarex.xyyx.ui.activity.home.LoginActivity", Shop.started().getComponent().getClassName());
        assertEquals(asked, Home.count("batchTrans") + Home.count("gaoYongZhuanLianByTklv2"));
    }
}
