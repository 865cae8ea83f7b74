/*
 * Robolectric test of the hot-product ranking screen: its tab titles, the overall list, what a
 * pull-up sends, opening a product and switching tab. ranking polls the activity's fragments for
 * the one whose "prodcutTags" argument equals the menu id, then waits until its adapter holds the
 * rows plus one header item.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.ui.activity.home.HotProductActivity;
import com.landarex.xyyx.ui.activity.home.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HotProductTest {

    /** The ranking page of the menu id, once its first page (header and rows) has arrived. */
    private static HotTabProductFragment ranking(HotProductActivity hot, int menuId, int rows) {
        HotTabProductFragment[] page = new HotTabProductFragment[1];
        StandIn.await(() -> {
            // A fragment replaces page[0] only when its argument matches and otherwise keeps the
            // earlier value, so the last match found wins.
            hot.getSupportFragmentManager().getFragments().forEach(f -> page[0] = f.getArguments().getInt("prodcutTags") == menuId
                    ? (HotTabProductFragment) f : page[0]);
            // rows + 1 counts the header; e.g. ranking(hot, 99, 6) waits for 7 items.
            return page[0] != null && page[0].recyclerView.getAdapter().getItemCount() == rows + 1;
        });
        Home.layOut(page[0].refreshLayout);
        return page[0];
    }

    @Test
    public void theRankingListsBestSellersOverallAndPerHomeTagPageByPageAndOpensAProduct() {
        Shop.signIn(0, 0);
        Shop.startApp();
        HotProductActivity hot = Robolectric.buildActivity(HotProductActivity.class,
                new Intent(App.getContext(), HotProductActivity.class)).setup().get();
        for (String tab : new String[]{"总排行榜", "热销榜", "抖音爆款", "品牌特卖"}) {
            assertEquals(tab, StandIn.findText(hot.findViewById(R.id.scrollIndicatorView), tab).getText().toString());
        }
        HotTabProductFragment overall = ranking(hot, 99, 6);
        assertEquals(Arrays.asList("原木抽纸纸巾24包", "硅胶手机壳", "手帕纸巾便携小包", "美食零食大礼包", "女装碎花连衣裙", "女装纯棉T恤"),
                Home.rows(overall.recyclerView, R.id.tv_title));
        // The ranking request carries userId "1".
        assertEquals("1", Shop.lastSent("searchHotProduct").get("userId"));
        Shop.pullUp(overall.refreshLayout);
        StandIn.idleFor(100);
        // After the pull-up and a 100 ms wait, no request for page 2 of menu 99 has reached the
        // server.
        assertEquals(0, StandIn.server().received().stream().filter(r -> r.path.endsWith("searchHotProduct")
                && "99".equals(r.fields.get("menuId")) && "2".equals(r.fields.get("page"))).count());
        // Child 2 is expected to open product 600003.
        overall.recyclerView.getChildAt(2).performClick();
        assertEquals("600003", ((ProductBean) Shop.started().getSerializableExtra("product")).getProductId());

        StandIn.findText(hot.findViewById(R.id.scrollIndicatorView), "抖音爆款").performClick();
        // Tapping the tab loads menu 12, which holds a single row.
        assertEquals(Arrays.asList("女装碎花连衣裙"), Home.rows(ranking(hot, 12, 1).recyclerView, R.id.tv_title));
    }
}
