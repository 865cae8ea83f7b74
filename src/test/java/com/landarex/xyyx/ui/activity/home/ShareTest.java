/*
 * Robolectric tests of the product share screens. They check the post text, the poster's QR code,
 * what reaches the share library and the clipboard, and what is saved. The shared list holds the
 * ShareParams recorded for each share, and signIn clears it before each test so that index 0 is
 * that test's first share. qrText decodes a QR code from a bitmap with ZXing, posterQr applies it
 * to the poster, and taobaoProduct fetches system info and a product before a screen is built. The
 * tests cover the Taobao screen, ticks kept with their pictures while a grid scrolls, and the JD,
 * PDD and VIP screens reached from search cards.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.ui.fragment.home.ProductTabOtherFragment;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Receives the parameters of each share call, so sizes and indexes below depend on the clear
     * in signIn.
     */
    private final List<ShareParams> shared = JShareInterface.shared();

    @Before
    public void signIn() {
        Shop.signIn(123456789L, 1);
        shared.clear();
    }

    /** The text of the QR code in the bitmap. */
    public static String qrText(Bitmap bitmap) {
        // Copies the bitmap's packed ARGB pixels row by row into one array, which is the form
        // RGBLuminanceSource takes; HybridBinarizer then thresholds them for QRCodeReader.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            // A bitmap without a readable QR code fails the test, with the decoder's exception as
            // the cause.
            throw new AssertionError("no QR code", e);
        }
    }

    /** The QR code that the poster of the share screen shows. */
    private static String posterQr(View screen) {
        // The code image is looked up inside the poster view, so any other iv_code on the screen
        // is not read; its drawable must be a BitmapDrawable.
        ImageView code = screen.findViewById(R.id.ll_main_pic).findViewById(R.id.iv_code);
        return qrText(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    private static void tap(View view) {
        // Idles first so that the previous tap's debounce cannot swallow this click.
        StandIn.idleFor(10);
        view.performClick();
    }

    /** A finger's tap on the view, dispatched from the window as the system does (the unused list lies above). */
    private static void touch(View root, View view) {
        // The tap lands 20 px right of and 50 px below the view's top-left corner in window
        // coordinates; down and up are 10 ms apart with no move between them.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        StandIn.idleFor(10);
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 50, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, at[0] + 20, at[1] + 50, 0));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The Taobao goods 600001 from the server, once the system config is stored too. */
    private static ProductBean taobaoProduct() {
        // Both requests are in flight at once, and the single await holds until the product has
        // arrived and the system info is stored.
        new SystemPresenter(App.getContext(), (tag, data) -> PrefsStore.getInstance(App.getContext()).putObject("SYSTEM_INFO", data)).getSystemInfo(0);
        ProductBean[] product = new ProductBean[1];
        new ProductPresenter(App.getContext(), (tag, data) -> product[0] = (ProductBean) data).getTBProductDetail(1, "600001", 0);
        StandIn.await(() -> product[0] != null && PrefsStore.getInstance(App.getContext()).getObject("SYSTEM_INFO") != null);
        return product[0];
    }

    @Test
    public void aTaobaoPostCarriesTheTokenAndTheShareLinksQrCodeAndIsSharedAndSaved() {
        ProductBean product = taobaoProduct();
        ShareProductActivity share = Robolectric.buildActivity(ShareProductActivity.class,
                new Intent(App.getContext(), ShareProductActivity.class).putExtra("product", product)).setup().visible().get();
        // The screen is read only after tkl is set, because the post text depends on the token.
        StandIn.await(() -> share.tkl != null);
        View root = share.getWindow().getDecorView();
        // The link-conversion request carries the signed-in relation id.
        assertEquals("123456789", Shop.lastSent("product/v1/gaoYongZhuanLianByProduct").get("relationId"));
        // Pulls the ￥…￥ token out of the comment line through the group inside the full-width
        // brackets, so the text check below does not depend on the token's value.
        String token = text(root, R.id.tv_ping_lun).replaceAll(".*（(￥\\w+￥)）.*", "$1");
        assertTrue(text(root, R.id.et_kouling).contains("【券后价】69.00元\n【优惠券】20元\n复制这条信息," + token + ",打开【Tao宝】"));
        // The poster's QR code holds the share link with the product, the relation id and a code.
        assertEquals("https://www.shopapp.example/kdd/appweb/share/share.html?productId=600001&relationId=123456789&code=AAA111", posterQr(root));

        // the poster is chosen from the start: it goes to WeChat, the text to the clipboard
        tap(root.findViewById(R.id.ll_weixin));
        View poster = root.findViewById(R.id.ll_main_pic);
        // The first share goes to WeChat as an image whose size equals the poster view's.
        assertEquals(Wechat.Name, shared.get(0).getPlatform());
        assertEquals(Platform.SHARE_IMAGE, shared.get(0).getShareType());
        assertEquals(poster.getWidth(), shared.get(0).getImageData().getWidth());
        assertEquals(poster.getHeight(), shared.get(0).getImageData().getHeight());
        // The full text with the token is copied alongside the image.
        assertEquals(share.tkl, ClipboardUtil.getInstance().getClipText());

        // without the token the text loses its line; a picture beside the poster is one too many for Moments, not for saving
        tap(root.findViewById(R.id.cb_tkl_box));
        // Unticking the token box swaps the text to noTkl, which lacks the token.
        assertEquals(share.noTkl, text(root, R.id.et_kouling));
        assertFalse(share.noTkl.contains(token));
        RecyclerView grid = share.findViewById(R.id.recycler_view);
        // A real touch is dispatched to child 1, the first picture after the poster at child 0, so
        // the item's own touch handling ticks it.
        touch(root, grid.getChildAt(1));
        tap(root.findViewById(R.id.ll_pengyouquan));
        // With the poster and one picture chosen, Moments is refused with the one-picture toast,
        // and shared still holds only the WeChat share.
        assertEquals("只能分享一张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shared.size());
        // The Moments text is still copied, even though the share was refused.
        assertEquals(share.pengyouquanDesc, ClipboardUtil.getInstance().getClipText());
        tap(root.findViewById(R.id.ll_save_pic));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String[] saved = new File(Environment.getExternalStorageDirectory(), "样例商城").list();
        // Saving accepts both chosen pictures, and the folder then holds exactly two files.
        assertEquals(2, saved.length);
    }

    /** Whether the grid shows a ticked picture at any adapter position but the poster's and the given one. */
    private static boolean tickedBesides(RecyclerView grid, int tick, int position) {
        // Only attached children are checked, each mapped to its adapter position; position 0, the
        // poster, is skipped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            int at = grid.getChildAdapterPosition(item);
            if (at != 0 && at != position && ((CheckBox) item.findViewById(tick)).isChecked()) {
                return true;
            }
        }
        return false;
    }

    /** Ticks the first picture, scrolls the grid far and back, and finds the tick on that picture alone. */
    private static void assertTickStaysWithItsPicture(RecyclerView grid, int tick) {
        // Ticks position 1, then scrolls 4000 px right so that its item view can be reused for
        // other positions, and afterwards scrolls back.
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        grid.scrollBy(4000, 0);
        StandIn.idleFor(10);
        // While far from position 1, no reused item may show a tick.
        assertFalse(tickedBesides(grid, tick, 1));
        grid.scrollBy(-4000, 0);
        StandIn.idleFor(10);
        // Back at the start, the tick is on position 1 again and on no other item.
        assertTrue(((CheckBox) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(tick)).isChecked());
        assertFalse(tickedBesides(grid, tick, 1));
    }

    @Test
    public void aTickedPictureKeepsItsTickAndNoOtherTakesItWhenTheGridScrolls() {
        ProductBean product = taobaoProduct();
        List<String> pictures = new ArrayList<>();
        // Sixteen pictures alternating between the product's first two give the grid enough items
        // for the 4000 px scroll.
        for (int i = 0; i < 16; i++) {
            pictures.add(product.getSmallPic().get(i % 2));
        }
        // The list is set on the product before it goes into the intents, so both screens get all
        // sixteen pictures.
        product.smallPic = pictures;
        ShareProductActivity taobao = Robolectric.buildActivity(ShareProductActivity.class,
                new Intent(App.getContext(), ShareProductActivity.class).putExtra("product", product)).setup().visible().get();
        assertTickStaysWithItsPicture(taobao.findViewById(R.id.recycler_view), R.id.cb_check);
        // The same product opens the other share screen with src 5; there the grid and the tick
        // view use different ids.
        JDAndPDDShareProductActivity vip = Robolectric.buildActivity(JDAndPDDShareProductActivity.class,
                new Intent(App.getContext(), JDAndPDDShareProductActivity.class).putExtra("product", product).putExtra("src", 5)).setup().visible().get();
        assertTickStaysWithItsPicture(vip.findViewById(R.id.recyclerView), R.id.iv_check);
    }

    /** The share screen that the first card of the platform's search results opens from its bar. */
    private static JDAndPDDShareProductActivity shareFromCard(SearchProductActivity search, int platform) {
        // Every fragment is checked; the matching platform's first card bar is clicked, and the
        // intent it starts is taken after the loop.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductTabOtherFragment && ((ProductTabOtherFragment) f).paltform == platform) {
                ProductTabOtherFragment tab = (ProductTabOtherFragment) f;
                StandIn.await(() -> tab.productTabFragmentAdapter.getItemCount() > 0);
                RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
                Shop.titles(list);
                list.getChildAt(0).findViewById(R.id.bottom_layout).performClick();
            }
        }
        // The share screen is built from the started intent, made visible and awaited until tkl is
        // set.
        JDAndPDDShareProductActivity share = Robolectric.buildActivity(JDAndPDDShareProductActivity.class, Shop.started()).setup().visible().get();
        StandIn.await(() -> share.tkl != null);
        return share;
    }

    @Test
    public void jdPddAndVipPostsShowTheirConvertedLinksAndShareOnlyAChosenPicture() {
        SearchProductActivity search = Robolectric.buildActivity(SearchProductActivity.class,
                new Intent(App.getContext(), SearchProductActivity.class).putExtra("productName", "纸巾").putExtra("searchCondition", 1)).setup().get();
        // The links pair by index with platforms 2, 3 and 5. Here the PDD and VIP links are web
        // links, whereas the search cards opened app-scheme links for the same goods.
        int[] platforms = {2, 3, 5};
        String[] links = {
                "https://union-click.jd.com/jdc?sku=100023456&positionId=1&coupon=https%3A%2F%2Fcoupon.jd.com%2Filink%2Fget%3Fkey%3Dzj100023456",
                "https://p.pinduoduo.com/K3M8pdd700012?pid=1",
                "https://t.vip.com/goods/6919002?chanTag=1"};
        // Keeps the last screen built, the platform 5 one, for the checks after the loop.
        JDAndPDDShareProductActivity share = null;
        for (int i = 0; i < platforms.length; i++) {
            share = shareFromCard(search, platforms[i]);
            View root = share.getWindow().getDecorView();
            // Each screen's text ends with its order line, the comment line is that line alone,
            // and the poster's QR code holds the bare link.
            assertTrue(text(root, R.id.et_kouling).endsWith("元\n【点击下单】" + links[i]));
            assertEquals("【点击下单】" + links[i], text(root, R.id.tv_ping_lun));
            assertEquals(links[i], posterQr(root));
        }

        // the VIP screen: the poster unticked, nothing is chosen and nothing goes out
        View root = share.getWindow().getDecorView();
        // Tapping the poster unticks it, so both WeChat and save are refused with their own
        // toasts.
        tap(root.findViewById(R.id.ll_main_pic));
        tap(root.findViewById(R.id.ll_weixin));
        assertEquals("请至少选中一张图片", ShadowToast.getTextOfLatestToast());
        tap(root.findViewById(R.id.ll_save_pic));
        assertEquals("请选择需要保存的图片", ShadowToast.getTextOfLatestToast());
        assertTrue(shared.isEmpty());

        // one small picture goes to Moments; the comment line is copied from its button
        View picture = ((RecyclerView) share.findViewById(R.id.recyclerView)).getChildAt(2);
        tap(picture);
        // The ll_qq button sends to WechatMoments, as the asserted platform shows.
        tap(root.findViewById(R.id.ll_qq));
        assertEquals(WechatMoments.Name, shared.get(0).getPlatform());
        // The shared image has the chosen picture's width, not the poster's.
        assertEquals(picture.getWidth(), shared.get(0).getImageData().getWidth());
        // The full post text is copied with the share.
        assertEquals(text(root, R.id.et_kouling), ClipboardUtil.getInstance().getClipText());
        // The copy button beside the comment copies only the order line.
        tap(root.findViewById(R.id.tv_copy_PL));
        assertEquals("【点击下单】" + links[2], ClipboardUtil.getInstance().getClipText());
    }
}
