/*
 * Tests the Home feed's banner. tapBanner signs in, opens MainActivity's Home tab and waits for
 * the four seeded banner entries. It then puts one entry on screen, clicks that page and returns
 * the Intent the click started. The tests follow each kind of entry: a web page opened through the
 * router, an entry without a target, a theme product list with paging, and a poster with an invite
 * QR code that is shared and saved.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.ui.activity.home.ActivityHaibaoActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.home.ThemeProductShowActivity;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    /** The Home banner's page of the entry (seed order: web page, none, theme list, poster) tapped. */
    private static Intent tapBanner(int entry) {
        Shop.signIn(123456789L, 1);
        HomeTabOneFragment one = Home.find(Home.open().getChildFragmentManager(), HomeTabOneFragment.class, -1);
        BannerView banner = one.recyclerView.findViewById(R.id.homeViewPager);
        // The banner fills from a server answer, so the test waits until all four entries are in.
        StandIn.await(() -> banner.getEntries().size() == 4);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // 4 * 1000 + entry is a multiple of the four entries plus the entry's index. false selects
        // that page without a smooth scroll.
        pages.setCurrentItem(4 * 1000 + entry, false);
        // Layout gives the pager's children positions to compare with its scroll offset.
        Home.layOut(one.refreshLayout);
        // Consumes any Intent started earlier, so the returned one comes from this tap alone.
        Shop.started();
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset;
            // only that page is clicked.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                pages.getChildAt(i).performClick();
            }
        }
        // Null when the tap started nothing, as for entry 1.
        return Shop.started();
    }

    @Test
    public void aWebPageBannerOpensItsPageThroughTheRouterAndABannerWithoutTargetNothing() {
        Intent page = tapBanner(0);
        assertEquals("com.landarex.xyyx.ui.activity.home.AppLayOutWebViewActivity", page.getComponent().getClassName());
        assertEquals("新人专享", page.getStringExtra("titleName"));
        assertEquals("https://www.shopapp.example/act/new.html", page.getStringExtra("url"));
        assertEquals("https://www.shopapp.example/act/share/new.html", page.getStringExtra("shareUrl"));
        // Entry 1 has no target, so tapping it starts nothing.
        assertNull(tapBanner(1));
    }

    @Test
    public void aThemeBannerListsTheProductsOfItsKeywordPageByPage() {
        Intent intent = tapBanner(2);
        ThemeProductShowActivity theme = Robolectric.buildActivity(ThemeProductShowActivity.class, intent).setup().get();
        // Waits for the theme adapter's answer. The title bar and the searchProduct keyword both
        // come from the banner's keyword.
        StandIn.await(() -> theme.productTabFragmentAdapter.getItemCount() == 3);
        RecyclerView list = theme.findViewById(R.id.recyclerView);
        assertEquals("纸巾", ((CommonTitleBar) theme.findViewById(R.id.titlebar)).getCenterTextView().getText().toString());
        assertEquals("纸巾", Shop.lastSent("searchProduct").get("keyword"));
        assertEquals(Arrays.asList("原木抽纸纸巾24包", "手帕纸巾便携小包"), Shop.titles(list));

        // The list is shorter than a page of 20, so a pull-up sends no new searchProduct request.
        long asked = Home.count("searchProduct");
        View refresh = theme.findViewById(R.id.refreshLayout);
        Home.layOut(refresh);
        Shop.pullUp(refresh);
        StandIn.idleFor(100);
        assertEquals(asked, Home.count("searchProduct"));
        assertEquals("20", Shop.lastSent("searchProduct").get("pageSize"));
        list.getChildAt(2).performClick();
        // A tapped product row starts the detail screen with its ProductBean.
        assertEquals("600006", ((ProductBean) Shop.started().getSerializableExtra("product")).getProductId());
    }

    @Test
    public void aPosterBannerShowsThePosterWithTheInviteQrCodeAndSharesTheWholePoster() throws Exception {
        Intent intent = tapBanner(3);
        // The poster entry passes its title as an Intent extra.
        assertEquals("邀请有礼", intent.getStringExtra("title"));
        ActivityHaibaoActivity poster = Robolectric.buildActivity(ActivityHaibaoActivity.class, intent).setup().get();
        ImageView picture = poster.findViewById(R.id.img_pic);
        // The poster picture must be loaded before the QR code is read and the share is measured.
        StandIn.await(() -> Home.shows(picture));
        // Reads the QR bitmap's pixels and decodes them with ZXing; the code must hold the
        // download link with the invite code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("https://www.shop.example/appweb/download/download.html?code=AAA111", new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        // Marks external storage as mounted before the poster is shared and saved.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        View whole = poster.findViewById(R.id.rl_share);
        // Opens the share dialog and picks WeChat Moments; the last recorded share carries an
        // image file path.
        poster.findViewById(R.id.rl_share_haibao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat_circle).performClick();
        ShareParams shared = JShareInterface.shared().get(JShareInterface.shared().size() - 1);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the file's size. The size must equal the whole rl_share
        // view and be taller than the picture alone, so the whole poster is shared, not only its
        // picture.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shared.getImagePath(), size);
        assertEquals(whole.getWidth(), size.outWidth);
        assertEquals(whole.getHeight(), size.outHeight);
        assertTrue(size.outHeight > picture.getHeight());

        // Saving shows 保存成功 and starts no activity.
        poster.findViewById(R.id.rl_download).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(poster).getNextStartedActivity());
    }
}
