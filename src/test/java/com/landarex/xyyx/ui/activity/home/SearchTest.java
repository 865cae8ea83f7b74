/*
 * Robolectric tests of product search. The first test starts the app and opens search from the
 * home screen. It checks that an empty keyword does nothing, and that a typed keyword is kept in
 * history and sent with the selected tab index as the search condition. It then follows the
 * results screen through platform tabs, re-sorting and paging. The second test opens results
 * directly and checks, for platforms 2, 3 and 5, that a card opens its converted link as a view
 * intent and that the card's bar opens the share screen. The tab helper finds a platform's
 * ProductTabOtherFragment by its paltform field.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.fragment.home.ProductTabOtherFragment;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Returns the first fragment whose paltform matches, once its adapter holds at least one item;
     * fragments of other types are skipped.
     */
    private static ProductTabOtherFragment tab(SearchProductActivity screen, int platform) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductTabOtherFragment && ((ProductTabOtherFragment) f).paltform == platform) {
                ProductTabOtherFragment tab = (ProductTabOtherFragment) f;
                StandIn.await(() -> tab.productTabFragmentAdapter.getItemCount() > 0);
                return tab;
            }
        }
        // Reaching this line means no attached fragment has that platform, which fails the test.
        throw new AssertionError("no tab of platform " + platform);
    }

    @Test
    public void aKeywordFromHomeIsKeptThenSearchedSortedAndPaged() {
        StandIn.server();
        StandIn.newProcess();
        // The app is built from the intent Shop.startApp returns, after a fresh server and
        // process.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Shop.startApp()).setup().get();
        PrefsStore prefs = PrefsStore.getInstance(main);
        StandIn.idleFor(100);
        ((View) StandIn.findText(main.getWindow().getDecorView(), "复制商品标题 搜索得返利").getParent()).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, Shop.started()).setup().get();
        View root = search.getWindow().getDecorView();
        // The search screen shows the keyword 手机壳 before anything is typed.
        assertNotNull(StandIn.findText(root, "手机壳"));

        // an empty keyword searches nothing and keeps nothing
        StandIn.findText(root, "搜索").performClick();
        assertNull(Shop.started());
        assertNull(prefs.getString("SEARCH_HIS", null));

        ((TabLayout) search.findViewById(R.id.product_tab)).getTabAt(2).select();
        ((EditText) search.findViewById(R.id.tv_top_search)).setText("纸巾");
        StandIn.findText(root, "搜索").performClick();
        // History keeps the keyword followed by ##.
        assertEquals("纸巾##", prefs.getString("SEARCH_HIS", null));
        Intent results = Shop.started();
        assertEquals("纸巾", results.getStringExtra("productName"));
        assertEquals(2, results.getIntExtra("searchCondition", -1));

        SearchProductActivity screen = Robolectric.buildActivity(SearchProductActivity.class, results).setup().get();
        // Platform 3's tab lists one result and platform 0's lists two; tab awaits each list's
        // items before they are read.
        assertEquals(Arrays.asList("纸巾抽纸整箱"), Shop.titles(tab(screen, 3).getView().findViewById(R.id.recycler_view)));
        ProductTabOtherFragment taobao = tab(screen, 0);
        RecyclerView list = taobao.getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("原木抽纸纸巾24包", "手帕纸巾便携小包"), Shop.titles(list));

        ((TabLayout) taobao.getView().findViewById(R.id.tab)).getTabAt(1).select();
        StandIn.await(() -> Shop.titles(list).get(0).equals("手帕纸巾便携小包"));
        assertEquals("2", Shop.lastSent("product/v1/searchProduct").get("sort"));
        assertEquals("纸巾", Shop.lastSent("product/v1/searchProduct").get("keyword"));

        // Scrolls to the bottom first so that the pull-up starts from the end of the list.
        list.scrollBy(0, list.computeVerticalScrollRange());
        Shop.pullUp(taobao.getView().findViewById(R.id.refreshLayout));
        StandIn.idleFor(100);
        // The pull-up asks for page 1, and the list keeps the two titles in their sorted order.
        assertEquals("1", Shop.lastSent("product/v1/searchProduct").get("page"));
        assertEquals(Arrays.asList("手帕纸巾便携小包", "原木抽纸纸巾24包"), Shop.titles(list));

        // The first card opens the detail screen with product 600006.
        list.getChildAt(0).performClick();
        Intent detail = Shop.started();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600006", ((ProductBean) detail.getSerializableExtra("product")).getProductId());
    }

    @Test
    public void jdPddAndVipItemsOpenTheirConvertedLinksAndTheCardBarShares() {
        Shop.signIn(0, 0);
        Intent results = new Intent(RuntimeEnvironment.getApplication(), SearchProductActivity.class)
                .putExtra("productName", "纸巾").putExtra("searchCondition", 1);
        SearchProductActivity screen = Robolectric.buildActivity(SearchProductActivity.class, results).setup().get();
        // Platforms 2, 3 and 5 pair by index with the links in opened; the last two open
        // app-scheme links rather than web links.
        int[] platforms = {2, 3, 5};
        String[] opened = {
                "https://union-click.jd.com/jdc?sku=100023456&positionId=1&coupon=https%3A%2F%2Fcoupon.jd.com%2Filink%2Fget%3Fkey%3Dzj100023456",
                "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=K3M8pdd700012&pid=1",
                "vipshop://showGoodsDetail?goodsId=6919002&chanTag=1"};
        for (int i = 0; i < platforms.length; i++) {
            RecyclerView list = tab(screen, platforms[i]).getView().findViewById(R.id.recycler_view);
            // Shop.titles is called before the first child is read, and its result is ignored.
            Shop.titles(list);
            list.getChildAt(0).performClick();
            Intent[] page = new Intent[1];
            // The converted link opens only later, so the await polls until an intent is started.
            StandIn.await(() -> (page[0] = Shop.started()) != null);
            assertEquals(Intent.ACTION_VIEW, page[0].getAction());
            assertEquals(opened[i], page[0].getDataString());
        }
        // The last search request for platform 2 carries user id 1.
        assertEquals("1", Shop.lastSent("product/v1/searchJDProduct").get("userId"));

        RecyclerView jd = tab(screen, 2).getView().findViewById(R.id.recycler_view);
        // A tap on the card's bottom bar, not on the card itself, opens the share screen with src
        // 2 and the card's product.
        jd.getChildAt(0).findViewById(R.id.bottom_layout).performClick();
        Intent share = Shop.started();
        assertEquals(JDAndPDDShareProductActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(2, share.getIntExtra("src", -1));
        assertEquals("100023456", ((ProductBean) share.getSerializableExtra("product")).getProductId());
    }
}
