/*
 * Robolectric tests of the product detail screen. Each test signs in through Shop.signIn, fetches
 * a product through ProductPresenter with the detail helper, and opens ProductDetailActivity with
 * that product as its extra. It then taps buttons and checks dialogs, toasts, the clipboard and
 * started intents. The first test covers a user with a relation id: prices, dates, rebate, the
 * jump dialog, the coupon link, the copied token text, sharing and the rebate guide. The second
 * covers a user without one, who gets the authorisation dialog and page and no link conversion;
 * the third goes from the image viewer back to detail.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /** The detail screen of a Taobao product as the brand lists open it: the product fetched by its id. */
    private static ProductDetailActivity detail(String productId) {
        // The presenter answers through a callback, so a one-element array carries the product out
        // of the lambda, and the await holds until it is set.
        ProductBean[] product = new ProductBean[1];
        new ProductPresenter(App.getContext(), (tag, data) -> product[0] = (ProductBean) data).getTBProductDetail(1, productId, 0);
        StandIn.await(() -> product[0] != null);
        Intent intent = new Intent(App.getContext(), ProductDetailActivity.class).putExtra("product", product[0]);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /**
     * Idles before clicking so that a debounce left by the previous tap does not swallow this
     * click.
     */
    private static void tap(ProductDetailActivity screen, int id) {
        StandIn.idleFor(10);
        screen.findViewById(id).performClick();
    }

    @Test
    public void aBoundUserBuysThroughTheCouponLinkCopiesTheTokenAndSharesTheProduct() {
        // The first argument, 123456789, comes back as the relationId in the coupon link asserted
        // below.
        Shop.signIn(123456789L, 1);
        ProductDetailActivity screen = detail("600001");
        assertEquals("69.00", ((TextView) screen.findViewById(R.id.tv_new_price)).getText().toString());
        assertEquals("89.00", ((TextView) screen.findViewById(R.id.tv_old_price)).getText().toString());
        assertEquals("2024.06.01-2024.12.31", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("3.45", ((TextView) screen.findViewById(R.id.tv_fanli)).getText().toString());

        tap(screen, R.id.ll_buy);
        Dialog jump = ShadowDialog.getLatestDialog();
        assertEquals("23.45", ((TextView) jump.findViewById(2131297443)).getText().toString());
        Intent[] page = new Intent[1];
        // The link opens asynchronously, so Shop.started is polled until it returns an intent, and
        // the array keeps that intent.
        StandIn.await(() -> (page[0] = Shop.started()) != null);
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600001&relationId=123456789", page[0].getDataString());
        // Once the link is opened, the jump dialog is no longer showing.
        assertFalse(jump.isShowing());

        tap(screen, R.id.ll_copy_tkl);
        // The toast marks that copying has finished, so the clipboard is read only after it
        // appears.
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        String copied = ClipboardUtil.getInstance().getClipText();
        assertTrue(copied, copied.startsWith("抖音同款 女装碎花雪纺连衣裙夏季中长款\n【在售价】89.00元"));
        // The (?s) flag lets .* cross the newlines of the multi-line text, and the token between
        // the two ￥ signs is matched only by its shape.
        assertTrue(copied, copied.matches("(?s).*复制这条信息,￥\\w+￥,打开【Tao宝】.*"));

        tap(screen, R.id.ll_share);
        // Sharing starts its screen at once, so no await is needed here.
        Intent share = Shop.started();
        assertEquals(ShareProductActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("600001", ((ProductBean) share.getSerializableExtra("product")).getProductId());
        // The rebate-guide button leads to the level screen.
        tap(screen, R.id.ll_How_to_lingfanli);
        assertEquals(LevelActivity.class.getName(), Shop.started().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutTaobaoBindingIsAskedToAuthoriseAndSentToTaobaosAuthorisationPage() {
        Shop.signIn(0, 0);
        // System info is fetched and stored under SYSTEM_INFO before the screen opens, so the
        // authorisation link below is checked with that config present.
        new SystemPresenter(App.getContext(), (tag, data) -> PrefsStore.getInstance(App.getContext()).putObject("SYSTEM_INFO", data)).getSystemInfo(0);
        StandIn.await(() -> PrefsStore.getInstance(App.getContext()).getObject("SYSTEM_INFO") != null);
        ProductDetailActivity screen = detail("600002");
        // Counts the requests received so far, so that only those sent after the buy tap are
        // checked at the end.
        int sent = StandIn.server().received().size();

        tap(screen, R.id.ll_buy);
        Dialog auth = ShadowDialog.getLatestDialog();
        assertEquals("- 淘宝授权 -", ((TextView) auth.findViewById(R.id.title)).getText().toString());
        // The dialog's button is found by its text and clicked.
        StandIn.findText(auth.getWindow().getDecorView(), "去授权").performClick();
        Intent[] page = new Intent[1];
        StandIn.await(() -> (page[0] = Shop.started()) != null);
        assertEquals("https://oauth.m.taobao.com/authorize?response_type=code&client_id=demo-union-key"
                + "&redirect_uri=https://www.shopapp.example/oauth/callback&state=1&view=wap", page[0].getDataString());
        // No link-conversion request is sent after the tap for a user without a binding.
        assertTrue(StandIn.server().received().stream().skip(sent).noneMatch(r -> r.path.endsWith("gaoYongZhuanLianByProduct")));
    }

    @Test
    public void theImageViewerShowsTheProductAndLeadsToItsDetail() {
        Shop.signIn(0, 0);
        // The detail helper only supplies the product here; it is taken from the built screen's
        // bean field.
        ProductBean product = detail("600004").bean;
        ProductImageViewActivity viewer = Robolectric.buildActivity(ProductImageViewActivity.class,
                new Intent(App.getContext(), ProductImageViewActivity.class).putExtra("product", product)).setup().get();
        View root = viewer.getWindow().getDecorView();
        assertEquals("美食零食大礼包", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("36.93", ((TextView) viewer.findViewById(R.id.tv_goumaisheng)).getText().toString());
        // Buy on the image viewer starts the detail screen with the same product.
        root.findViewById(R.id.ll_buy).performClick();
        Intent next = Shop.started();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("600004", ((ProductBean) next.getSerializableExtra("product")).getProductId());
    }
}
