/*
 * Walks the brand screens. BrandActivity holds one BrandDetailFragment per home tab, and each
 * lists brand rows with nested product cards. A product opens ProductDetailActivity once the
 * detail request is answered, and a brand head opens BrandDetailActivity. text reads a TextView.
 * layOut forces a 320×3000 layout so every row is bound off-screen. brandsByTab collects the names
 * of each fragment in fragment-manager order. openedProduct waits for the product Intent and
 * returns its product id.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.BrandBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.ui.fragment.home.BrandDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrandTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough for all its rows, as a scroll down would show them. */
    private static RecyclerView layOut(RecyclerView list) {
        // Without measure and layout the RecyclerView has no child views, and getChildCount would
        // return 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 3000);
        return list;
    }

    /** The brand names of each tab, in the order of the home tabs (热销榜, 抖音爆款, 品牌特卖). */
    private static List<List<String>> brandsByTab(BrandActivity screen) {
        List<List<String>> tabs = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only laid-out rows are children, so a list taller than 3000 px would drop names from
            // this count.
            RecyclerView list = layOut(f.getView().findViewById(R.id.recyclerView));
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(text(list.getChildAt(i), R.id.tv_brand_name));
            }
            tabs.add(names);
        }
        return tabs;
    }

    /** The product screen that opens once the stand-in has answered the detail request. */
    private static String openedProduct() {
        // A one-element array lets the lambda keep the Intent it polls.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = Shop.started()) != null);
        assertEquals(ProductDetailActivity.class.getName(), next[0].getComponent().getClassName());
        return ((ProductBean) next[0].getSerializableExtra("product")).getProductId();
    }

    @Test
    public void eachHomeTabListsItsBrandsWhoseProductsAndDetailPageLeadToTheProducts() {
        Shop.signIn(0, 0);
        Shop.startApp();
        BrandActivity screen = Robolectric.buildActivity(BrandActivity.class, new Intent(App.getContext(), BrandActivity.class)).setup().visible().get();
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        BrandDetailFragment first = (BrandDetailFragment) tabs.get(0);
        // The first tab should reach 2 brands and the third 1. The middle tab is expected to stay
        // empty, so there is nothing to wait for there.
        StandIn.await(() -> first.brandListAdapter.getItemCount() == 2 && ((BrandDetailFragment) tabs.get(2)).brandListAdapter.getItemCount() == 1);
        // The adapters have their items, but the rows still need a moment to bind before they are
        // read.
        StandIn.idleFor(100);
        assertEquals(Arrays.asList(Arrays.asList("花语", "原木家"), Arrays.asList(), Arrays.asList("好味铺")), brandsByTab(screen));

        View row = ((RecyclerView) first.getView().findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("领券最高立减20 | 单品低至6.7折", text(row, R.id.tv_brand_price));
        assertEquals("23830", text(row, R.id.tv_sales));
        // Child 1 of the nested card list is the second product of the first brand.
        View card = ((RecyclerView) row.findViewById(R.id.recyclerView)).getChildAt(1);
        assertEquals("6.7折", text(card, R.id.tv_discount));
        assertEquals("39.90", text(card, R.id.tv_brand_coupon));
        // A card click opens the product only after the detail request is answered, so the result
        // is read through openedProduct.
        card.performClick();
        assertEquals("600002", openedProduct());

        row.findViewById(R.id.ll_head).performClick();
        // The head click starts the brand screen at once, with the BrandBean under the extra named
        // product.
        Intent brand = Shop.started();
        assertEquals("9001", ((BrandBean) brand.getSerializableExtra("product")).getBrandId());
        BrandDetailActivity detail = Robolectric.buildActivity(BrandDetailActivity.class, brand).setup().visible().get();
        // Three items: child 0 below is the header, and the product tiles follow it.
        StandIn.await(() -> detail.brandDetailAdapter.getItemCount() == 3);
        // The brand detail request asks for 20 per page.
        assertEquals("20", Shop.lastSent("product/v1/getDtkBrandDetail").get("pageSize"));
        RecyclerView grid = layOut(detail.findViewById(R.id.refreshLayout).findViewById(R.id.recyclerView));
        View header = grid.getChildAt(0);
        assertEquals("粉丝：12.6万 | 近期销量：23830", text(header, R.id.tv_brand_sell));
        assertEquals("原创女装设计", text(header, R.id.tv_brand_desc));
        // A tile in the grid opens its product without waiting for an answer, while the header's
        // card below goes through openedProduct.
        grid.getChildAt(2).performClick();
        assertEquals("600002", ((ProductBean) Shop.started().getSerializableExtra("product")).getProductId());
        ((RecyclerView) header.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals("600001", openedProduct());
    }
}
