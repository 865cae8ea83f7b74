/*
 * Tests the quick link converter opened from the Team tab. setUp registers a user, fetches its
 * Taobao relation id through getRelationIdByLong, then opens TransActivity. Each test pastes text
 * and taps convert through convert(), which waits for the status text in tv_grey to change. The
 * tests cover rewritten Taobao and JD links, the product card, copy and WeChat share, and opening
 * the product as a detail screen, a JD page or a Pinduoduo link. They also cover the error for
 * empty text.
 */
package com.landarex.xyyx.ui.activity.team;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.me.SignedIn;
import com.landarex.xyyx.ui.fragment.team.Team;
import com.landarex.xyyx.utils.ClipboardUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {

    /**
     * The UserBean returned by the relation id call, so getRelationId() is the id that converted
     * Taobao links must carry.
     */
    private UserBean user;
    private TransActivity screen;

    /** A new user who has authorised Taobao opens the tool from the Team tab. */
    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        UserBean[] bound = new UserBean[1];
        // Registers a new account and asks for its relation id; the callback's data is the bound
        // user, and it is awaited before the Team tab opens.
        new UserPresenter(App.getContext(), (tag, data) -> bound[0] = (UserBean) data).getRelationIdByLong(String.valueOf(Accounts.register("").getId()), 0);
        StandIn.await(() -> bound[0] != null);
        user = bound[0];
        MainActivity main = Team.tab(user.getId());
        Team.view(main).findViewById(R.id.ll_quickly_trans).performClick();
        // The converter screen, built from the Intent that MainActivity started on the
        // ll_quickly_trans tap.
        screen = SignedIn.next(main, TransActivity.class);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Pastes the text and taps 转链, until the stand-in's answer is shown. */
    private void convert(String text) {
        ((EditText) screen.findViewById(R.id.et_comment)).setText(text);
        // The status text before the tap is the baseline; any change means the answer was applied,
        // so success and the error text both end the wait.
        String before = text(R.id.tv_grey);
        Team.tap(screen.findViewById(R.id.ll_tran));
        StandIn.await(() -> !text(R.id.tv_grey).equals(before));
    }

    @Test
    public void theTextsLinksBecomeTheUsersOwnAndAreCopiedSharedAndTheProductOpens() {
        // One Taobao and one JD link; both are replaced in place and the words around them stay.
        convert("【女装碎花连衣裙】https://item.taobao.com/item.htm?id=600001 再来一个 https://item.jd.com/100034567.html 快抢");

        // The status counts converted products, which is two here.
        assertEquals("已转链2个商品", text(R.id.tv_grey));
        String converted = text(R.id.et_comment);
        // Taobao links gain the user's relation id, and JD links gain the user id as positionId.
        assertEquals("【女装碎花连衣裙】https://uland.taobao.com/coupon/edetail?itemId=600001&relationId=" + user.getRelationId()
                + " 再来一个 https://union-click.jd.com/jdc?sku=100034567&positionId=" + user.getId() + " 快抢", converted);
        assertEquals("抖音同款 女装碎花雪纺连衣裙夏季中长款", text(R.id.tv_title));
        assertEquals("¥69.00", text(R.id.tv_quanhou));
        assertEquals("3.45元", text(R.id.tv_fanli));
        // After a conversion the convert button is hidden.
        assertFalse(screen.findViewById(R.id.ll_tran).isShown());

        Team.tap(screen.findViewById(R.id.rl_copy));
        assertEquals(converted, ClipboardUtil.getInstance().getClipText());
        assertTrue(ShadowToast.showedToast("复制成功，快去分享给好友吧！~"));
        Team.tap(screen.findViewById(R.id.rl_share));
        // JShareInterface.shared() keeps every share made; the last one must be a WeChat share of
        // the converted text.
        List<ShareParams> shared = JShareInterface.shared();
        assertEquals(Wechat.Name, shared.get(shared.size() - 1).getPlatform());
        assertEquals(converted, shared.get(shared.size() - 1).getText());

        Intent detail = Team.tap(screen.findViewById(R.id.ll_product_detail));
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600001", ((ProductBean) detail.getSerializableExtra("product")).getProductId());
    }

    @Test
    public void aJdProductOpensInKeplerAndAPddProductInItsApp() {
        // A JD link opens its union-click URL with a URL-encoded coupon parameter appended. The
        // start is awaited because it is recorded later than the tap.
        convert("https://item.jd.com/100012345.html");
        Team.tap(screen.findViewById(R.id.ll_product_detail));
        Intent[] page = new Intent[1];
        StandIn.await(() -> (page[0] = Shop.started()) != null);
        assertEquals("https://union-click.jd.com/jdc?sku=100012345&positionId=" + user.getId()
                + "&coupon=https%3A%2F%2Fcoupon.jd.com%2Filink%2Fget%3Fkey%3Ddl100012345", page[0].getDataString());

        // rl_qingkong resets the status to 待转链, giving the next convert() a fresh baseline.
        Team.tap(screen.findViewById(R.id.rl_qingkong));
        assertEquals("待转链", text(R.id.tv_grey));
        convert("拼团 https://mobile.yangkeduo.com/goods.html?goods_id=700011");
        Team.tap(screen.findViewById(R.id.ll_product_detail));
        StandIn.await(() -> (page[0] = Shop.started()) != null);
        // A Pinduoduo product opens as an ACTION_VIEW of the pinduoduo scheme, with goods_sign and
        // the user id as pid.
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=E9X2pdd700011&pid=" + user.getId(),
                page[0].getDataString());

        // on a phone without the Pinduoduo app the tool says the link could not be opened
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Team.tap(screen.findViewById(R.id.ll_product_detail));
        StandIn.await(() -> "转链异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyTextIsNotConverted() {
        // Empty text is still sent as an empty batchTransTools content. The answer yields the
        // error status, and both the product area and the share area stay hidden.
        convert("");
        assertEquals("", Shop.lastSent("batchTransTools").get("content"));
        assertEquals("转链异常", text(R.id.tv_grey));
        assertFalse(screen.findViewById(R.id.ll_product_detail).isShown());
        assertFalse(screen.findViewById(R.id.ll_share).isShown());
    }
}
