/*
 * Exercises the third school tab, a list of product cards by category, each with buttons to
 * convert, buy, share, copy and save. open() sets the shared list field that card() and tap()
 * search, so it must run before any tap. The tests check the fields of the product request and the
 * clipboard text each convert produces for each kind of card. They also check the screen each buy
 * or share starts, and the logged-out and unbound paths, which start login or show an
 * authorisation dialog instead of calling the server.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.ui.activity.home.AppLayOutWebViewActivity;
import com.landarex.xyyx.ui.activity.home.JDAndPDDShareProductActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.activity.home.ProductImageViewActivity;
import com.landarex.xyyx.ui.activity.home.ShareProductActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.utils.ClipboardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 星橙精选: the share-to-earn cards by category, and what each card's buttons do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SchoolTabThreeFragmentTest {

    /**
     * Set by open(); it always points at the list of the fragment opened last.
     */
    private RecyclerView list;

    private View card(String title) {
        return School.row(list, title);
    }

    private void tap(String title, int button) {
        // A short idle lets earlier loads and clicks settle before the next button is pressed.
        StandIn.idleFor(10);
        card(title).findViewById(button).performClick();
    }

    private String copied() {
        // Waits for the toast a copy shows, then resets toasts so that the next copied() waits for
        // a fresh toast instead of passing on this one.
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        ShadowToast.reset();
        return ClipboardUtil.getInstance().getClipText();
    }

    private Intent viewed() {
        Intent[] page = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polls, because a lambda may only
        // capture effectively final locals.
        StandIn.await(() -> (page[0] = Shop.started()) != null);
        // ACTION_VIEW means the link was handed to the system, not to a screen of the app.
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        return page[0];
    }

    private SchoolTabThreeFragment open() {
        SchoolTabThreeFragment page = School.open(SchoolTabThreeFragment.class);
        list = page.recyclerView;
        return page;
    }

    @Test
    public void theCardsOfTheFirstCategoryShowAndTheStripAndTheDropdownSwitchCategory() {
        Shop.signIn(2077L, 1);
        SchoolTabThreeFragment page = open();
        // The first category loads at once, with its four cards in the order the server sends
        // them.
        assertEquals(Arrays.asList("抖音同款 女装碎花雪纺连衣裙夏季中长款", "女装纯棉T恤短袖宽松百搭", "品牌蓝牙耳机 降噪运动款", "女装针织开衫 春秋薄款"),
                Shop.titles(list));
        assertEquals("1", Shop.lastSent("product/v1/getDaihuoProduct").get("menuId"));
        // userId is the second argument of signIn.
        assertEquals("1", Shop.lastSent("product/v1/getDaihuoProduct").get("userId"));
        // quanhou_price shows a yuan sign and two decimals.
        assertEquals("¥69.00", ((TextView) card("抖音同款 女装碎花雪纺连衣裙夏季中长款").findViewById(R.id.quanhou_price)).getText().toString());

        // Tapping the second strip item asks for menuId 2 and replaces the cards with that
        // category's two.
        page.rv_fenlei.getChildAt(1).performClick();
        StandIn.await(() -> Shop.titles(list).size() == 2);
        assertEquals(Arrays.asList("美食零食大礼包 每日坚果混合装", "零食辣条大礼包 怀旧小零食"), Shop.titles(list));
        assertEquals("2", Shop.lastSent("product/v1/getDaihuoProduct").get("menuId"));

        page.showMenu.performClick();
        assertEquals(View.VISIBLE, page.llMenu.getVisibility());
        // Picking the dropdown's third entry asks for menuId 3. The request is awaited first, then
        // the four cards, and the panel closes again.
        page.menuGview.performItemClick(page.menuGview.getChildAt(2), 2, 2);
        StandIn.await(() -> "3".equals(Shop.lastSent("product/v1/getDaihuoProduct").get("menuId")));
        StandIn.await(() -> Shop.titles(list).size() == 4);
        assertEquals("热销 原木抽纸纸巾24包整箱家用", Shop.titles(list).get(0));
        assertEquals(View.GONE, page.llMenu.getVisibility());

        ((ViewGroup) page.homeViewPager.getChildAt(0)).getChildAt(0).performClick();
        Intent banner = School.next(AppLayOutWebViewActivity.class);
        assertEquals("https://www.shopapp.example/school.html", banner.getStringExtra("url"));
    }

    @Test
    public void convertCopiesEachPlatformsLinkForTheUserAndBuyOpensIt() {
        Shop.signIn(2077L, 1);
        open();
        tap("抖音同款 女装碎花雪纺连衣裙夏季中长款", R.id.convert_layout);
        // The token between the ￥ signs comes from the conversion request, so the pattern accepts
        // any word characters for it.
        assertTrue(copied().matches("👉复制这行话6￥\\w+￥打开【🍑寳】即可查看:/"));
        assertEquals("2077", Shop.lastSent("product/v1/gaoYongZhuanLianByProduct").get("relationId"));
        tap("品牌蓝牙耳机 降噪运动款", R.id.convert_layout);
        // The other two kinds of card copy a labelled order link instead of a command text.
        assertEquals("下单链接：https://union-click.jd.com/jdc?sku=100034567&positionId=1", copied());
        tap("女装针织开衫 春秋薄款", R.id.convert_layout);
        assertEquals("下单链接：https://p.pinduoduo.com/Q7R1pdd700013?pid=1", copied());

        // The first kind of card opens the detail screen in the app. The other two open their link
        // with ACTION_VIEW, the last one as an app scheme URL built from goods_sign and pid.
        tap("女装纯棉T恤短袖宽松百搭", R.id.buy_layout);
        Intent detail = School.next(ProductDetailActivity.class);
        assertEquals("600002", ((ProductBean) detail.getSerializableExtra("product")).getProductId());
        tap("品牌蓝牙耳机 降噪运动款", R.id.buy_layout);
        assertEquals("https://union-click.jd.com/jdc?sku=100034567&positionId=1", viewed().getDataString());
        tap("女装针织开衫 春秋薄款", R.id.buy_layout);
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=Q7R1pdd700013&pid=1", viewed().getDataString());
        // buying copies nothing: the last converted link stays on the clipboard
        assertEquals("下单链接：https://p.pinduoduo.com/Q7R1pdd700013?pid=1", ClipboardUtil.getInstance().getClipText());
    }

    @Test
    public void shareCopySaveAndThePicturesOfACard() {
        Shop.signIn(2077L, 1);
        open();
        tap("抖音同款 女装碎花雪纺连衣裙夏季中长款", R.id.share_friend_layout);
        assertEquals("600001", ((ProductBean) School.next(ShareProductActivity.class).getSerializableExtra("product")).getProductId());
        tap("女装针织开衫 春秋薄款", R.id.share_friend_layout);
        // The fourth card's share goes to a different share screen, with src 3.
        assertEquals(3, School.next(JDAndPDDShareProductActivity.class).getIntExtra("src", -1));

        tap("女装纯棉T恤短袖宽松百搭", R.id.copy_layout);
        // Copy writes the card's text and price after coupon, and copied() also waits for the
        // confirming toast.
        assertEquals("100%纯棉，不起球 券后39.90元", copied());

        tap("女装纯棉T恤短袖宽松百搭", R.id.product_image_view2);
        assertEquals("600002", ((ProductBean) School.next(ProductImageViewActivity.class).getSerializableExtra("product")).getProductId());

        File dir = new File(Environment.getExternalStorageDirectory(), "样例商城");
        tap("女装纯棉T恤短袖宽松百搭", R.id.save_layout);
        // Save writes this card's pictures into the folder, and the test waits until two files are
        // there.
        StandIn.await(() -> dir.list() != null && dir.list().length == 2);
    }

    @Test
    public void aLoggedOutUserIsSentToLoginAndAnUnboundOneIsAskedToAuthoriseTaobao() {
        StandIn.server();
        StandIn.newProcess();
        // No signIn before this open, so the tab loads logged out.
        open();
        // Logged out, the product request carries userId 999999999 instead of a user's id.
        assertEquals("999999999", Shop.lastSent("product/v1/getDaihuoProduct").get("userId"));
        // Requests are counted before the taps. Each of the three buttons must start LoginActivity
        // and send nothing, so the count is the same afterwards.
        int sent = StandIn.server().received().size();
        int[] buttons = {R.id.convert_layout, R.id.buy_layout, R.id.share_friend_layout};
        for (int button : buttons) {
            tap("品牌蓝牙耳机 降噪运动款", button);
            School.next(LoginActivity.class);
        }
        assertEquals(sent, StandIn.server().received().size());

        // signIn(0, 0) stores a user whose relationId is 0, and for that user convert shows the
        // authorisation dialog instead of asking for a link.
        Shop.signIn(0, 0);
        open();
        sent = StandIn.server().received().size();
        tap("抖音同款 女装碎花雪纺连衣裙夏季中长款", R.id.convert_layout);
        Dialog auth = ShadowDialog.getLatestDialog();
        assertEquals("- 淘宝授权 -", ((TextView) auth.findViewById(R.id.title)).getText().toString());
        // Only requests after the count are checked: no conversion request went out and no screen
        // was started.
        assertTrue(StandIn.server().received().stream().skip(sent).noneMatch(r -> r.path.endsWith("gaoYongZhuanLianByProduct")));
        assertNull(Shop.started());
        StandIn.findText(auth.getWindow().getDecorView(), "去授权").performClick();
        // The dialog's button opens the authorize URL with ACTION_VIEW.
        assertTrue(viewed().getDataString().startsWith("https://oauth.m.taobao.com/authorize?response_type=code&client_id=demo-union-key"));
        // A final copy of sent for the lambda. After authorising, the app asks for the relation id
        // with userId 1.
        int before = sent;
        StandIn.await(() -> StandIn.server().received().stream().skip(before)
                .anyMatch(r -> r.path.endsWith("user/getRealtionIdForClient") && "1".equals(r.fields.get("userId"))));
    }
}
