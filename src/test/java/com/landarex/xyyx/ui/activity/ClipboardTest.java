/*
 * Checks what the main screen does with clipboard text when its window regains focus. open signs a
 * user in with a given relationId and builds MainActivity. paste copies text, fires the focus
 * change by hand and waits for a new dialog. press clicks a dialog button and waits until
 * Shop.started() reports an Intent. The tests cover Taobao, JD, PDD and VIP links, a Taobao link
 * for a user with relationId 0, plain product text, and the invite text copied from the poster
 * screen. Every test must call open first, because paste and the last test read main.
 */
package com.landarex.xyyx.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.ui.activity.home.JDAndPDDShareProductActivity;
import com.landarex.xyyx.ui.activity.home.SearchProductActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.ui.activity.home.ShareProductActivity;
import com.landarex.xyyx.ui.activity.me.ConfigActivity;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {

    /**
     * Set by open; paste calls onWindowFocusChanged on it.
     */
    private MainActivity main;

    private void open(long relationId) {
        // The second argument is 1 only for a positive relationId, so open(0) passes 0 for both.
        Shop.signIn(relationId, relationId > 0 ? 1 : 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idleFor(100);
    }

    /** The dialog the main screen shows when it comes back to the front with the text copied. */
    private Dialog paste(String text) {
        // The dialog is captured before copying, so the wait below ends only when a different
        // dialog object is latest. Without this, a dialog left over from an earlier paste would
        // end the wait at once.
        Dialog before = ShadowDialog.getLatestDialog();
        ClipboardUtil.getInstance().copyText(text);
        // The clipboard is read on regaining focus, and calling this directly stands for the
        // screen returning to the front.
        main.onWindowFocusChanged(true);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Intent press(Dialog dialog, int id) {
        StandIn.idleFor(10);
        dialog.findViewById(id).performClick();
        // A one-element array lets the lambda store the Intent it polls. The wait therefore ends
        // and hands the same Intent back in one step.
        Intent[] page = new Intent[1];
        StandIn.await(() -> (page[0] = Shop.started()) != null);
        return page[0];
    }

    @Test
    public void aTaobaoLinkShowsItsProductToBuyThroughTheUsersLinkOrToShare() {
        // Uses relationId 123456789, which must appear in the converted link below.
        open(123456789L);
        Dialog found = paste("【淘宝】https://m.tb.cn/h.5xYz 女装碎花连衣裙");
        assertEquals("- 猜你想买 -", text(found, R.id.title));
        assertEquals("抖音同款 女装碎花雪纺连衣裙夏季中长款", text(found, R.id.productTitle));
        assertEquals("69.00", text(found, R.id.price));
        assertEquals("分享赚:3.45元", text(found, R.id.cancle));
        // Once the link has been handled, the clipboard reads back as the string "null".
        assertEquals("null", ClipboardUtil.getInstance().getClipText());
        // The converted link combines itemId 600001 from the server's answer with
        // relationId=123456789 from open.
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600001&relationId=123456789", press(found, R.id.shareAndGet).getDataString());

        // The button with id cancle opens sharing, and the product id 600003 comes from the id
        // parameter of the pasted URL.
        Intent share = press(paste("https://item.taobao.com/item.htm?id=600003"), R.id.cancle);
        assertEquals(ShareProductActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("600003", ((ProductBean) share.getSerializableExtra("product")).getProductId());

        // Item id 999 gets the title that says the product has no discount.
        assertEquals("- 您要找的商品暂时没有优惠 -", text(paste("https://item.taobao.com/item.htm?id=999"), R.id.title));
    }

    @Test
    public void jdPddAndVipLinksShowTheirProductsAndOpenTheConvertedLinks() {
        open(0);
        Dialog jd = paste("https://item.jd.com/100012345.html");
        assertEquals("快充数据线typec 1米 编织款", text(jd, R.id.productTitle));
        // The JD parse request carries relationId 153212362 even though open(0) signed the user in
        // with 0.
        assertEquals("153212362", Shop.lastSent("parseShangPingLianJie").get("relationId"));
        assertEquals("https://union-click.jd.com/jdc?sku=100012345&positionId=1&coupon=https%3A%2F%2Fcoupon.jd.com%2Filink%2Fget%3Fkey%3Ddl100012345",
                press(jd, R.id.shareAndGet).getDataString());
        Intent share = press(paste("https://item.jd.com/100012345.html"), R.id.cancle);
        assertEquals(JDAndPDDShareProductActivity.class.getName(), share.getComponent().getClassName());
        // src is 2 for a JD product on the share screen.
        assertEquals(2, share.getIntExtra("src", 0));

        Dialog pdd = paste("https://mobile.yangkeduo.com/goods.html?goods_id=700011");
        // For PDD the button is labelled differently and opens a search instead of a converted
        // link.
        assertEquals("去看看", text(pdd, R.id.shareAndGet));
        Intent search = press(pdd, R.id.shareAndGet);
        assertEquals(SearchProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("零食辣条大礼包", search.getStringExtra("productName"));
        assertEquals("700011", search.getStringExtra("productId"));
        // The search is keyed by the product's name and id, with searchCondition 2.
        assertEquals(2, search.getIntExtra("searchCondition", 0));

        // A VIP link becomes an app-scheme URL whose goodsId, 6919001, is taken from the pasted
        // URL.
        assertEquals("vipshop://showGoodsDetail?goodsId=6919001&chanTag=1",
                press(paste("https://m.vip.com/product-6919001.html"), R.id.shareAndGet).getDataString());
    }

    @Test
    public void aTaobaoLinkFromAUserWithoutRelationIdAsksForAuthorisationInTheSettings() {
        open(0);
        // The same Taobao text that shows the product at 123456789 shows the authorisation dialog
        // for relationId 0.
        Dialog auth = paste("https://m.tb.cn/h.5xYz 女装碎花连衣裙");
        assertEquals("- 淘宝授权 -", text(auth, R.id.title));
        assertEquals("null", ClipboardUtil.getInstance().getClipText());
        assertEquals(ConfigActivity.class.getName(), press(auth, R.id.shareAndGet).getComponent().getClassName());
    }

    @Test
    public void aLongTitleOffersASearchAndThePostersInviteTextKeepsItsCode() {
        open(0);
        // Text without any link appears as the dialog's content and is offered as a search
        // keyword.
        Dialog title = paste("夏季新款碎花雪纺连衣裙");
        assertEquals("夏季新款碎花雪纺连衣裙", text(title, R.id.content));
        Intent search = press(title, R.id.shareAndGet);
        assertEquals(SearchProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("夏季新款碎花雪纺连衣裙", search.getStringExtra("productName"));

        ShareHaibaoActivity poster = Robolectric.buildActivity(ShareHaibaoActivity.class).setup().get();
        // Clicking the invite button on the poster screen puts its invite text on the clipboard.
        poster.findViewById(R.id.ll_yaoqingpengyou).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        // Once back in focus, the main screen stores the code AAA111 under INVINTED_CODE and shows
        // no new dialog, since the latest dialog is still before.
        main.onWindowFocusChanged(true);
        assertEquals("AAA111", PrefsStore.getInstance(main).getString("INVINTED_CODE", null));
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
