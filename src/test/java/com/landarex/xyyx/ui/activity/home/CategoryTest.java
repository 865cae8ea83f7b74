/*
 * Tests the category menu and a category tab, both placed over MainActivity. openApp starts from a
 * fresh server and process and builds main from the Intent that Shop.startApp() returns, so the
 * cached categories exist. show adds a fragment into fragment_item and lets it lay out. tapRow
 * climbs from a view to its RecyclerView row and clicks that row. searches counts searchProduct
 * requests, so a test can check that one tab switch sends exactly one.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.fragment.home.HomeTabOtherFragment;
import com.landarex.xyyx.ui.fragment.home.ProductTabOtherFragment;
import com.landarex.xyyx.ui.fragment.menu.MenuFragment;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private MainActivity main;

    @Before
    public void openApp() {
        StandIn.server();
        StandIn.newProcess();
        main = Robolectric.buildActivity(MainActivity.class, Shop.startApp()).setup().get();
    }

    /** The fragment shown over the main screen's tabs, once it has been laid out. */
    private View show(Fragment fragment) {
        // commitNow attaches the fragment synchronously, so getView is non-null right after. The
        // idle that follows lets its content bind.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_item, fragment).commitNow();
        StandIn.idleFor(100);
        return fragment.getView();
    }

    private static void tapRow(View inRow) {
        View row = inRow;
        // Climbs until the parent is the RecyclerView. A view outside any RecyclerView ends in an
        // exception instead of a click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void theMenuListsTheCachedCategoriesAndASubCategorySearchesEveryPlatformForItsName() {
        View menu = show(new MenuFragment());
        RecyclerView level1 = menu.findViewById(R.id.erv_level1);
        // The level-one names come from the cached categories, so no wait is needed.
        assertEquals("女装", ((TextView) level1.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("美食", ((TextView) level1.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        tapRow(StandIn.findText(menu.findViewById(R.id.erv_level2), "连衣裙"));
        Intent results = Shop.started();
        assertEquals(HomeProductSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("连衣裙", results.getStringExtra("productName"));

        HomeProductSearchActivity screen = Robolectric.buildActivity(HomeProductSearchActivity.class, results).setup().get();
        assertNotNull(StandIn.findText(screen.getWindow().getDecorView(), "连衣裙"));
        // There is one fragment per platform, and only the one whose paltform is 0 has its results
        // checked.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            ProductTabOtherFragment tab = (ProductTabOtherFragment) f;
            if (tab.paltform == 0) {
                StandIn.await(() -> tab.productTabFragmentAdapter.getItemCount() > 0);
                assertEquals(Arrays.asList("女装碎花连衣裙"), Shop.titles(tab.getView().findViewById(R.id.recycler_view)));
            }
        }

        StandIn.idleFor(10);
        menu.findViewById(R.id.ll_category_search).performClick();
        assertEquals(SearchActivity.class.getName(), Shop.started().getComponent().getClassName());
    }

    private static long searches() {
        // endsWith matches the search path whatever prefix the request carries.
        return StandIn.server().received().stream().filter(r -> r.path.endsWith("product/v1/searchProduct")).count();
    }

    @Test
    public void aCategoryTabSearchesItsKeywordAndItsSubCategoriesSearchTheirs() {
        // The cached PRODUCT_TAGS_HAOWU JSON, read with a default of "", is turned back into tag
        // beans. The first bean is the one searched as 女装 below.
        List<ProductTagsBean> categories = GsonUtil.getGson().fromJson(PrefsStore.getInstance(main).getString("PRODUCT_TAGS_HAOWU", ""),
                new TypeToken<List<ProductTagsBean>>() {
                }.getType());
        HomeTabOtherFragment tab = new HomeTabOtherFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("prodcutTags", categories.get(0));
        tab.setArguments(arguments);
        View view = show(tab);
        // The tab's first search uses the category name as its keyword, with sort 1.
        StandIn.await(() -> "女装".equals(Shop.lastSent("product/v1/searchProduct").get("keyword")));
        assertEquals("1", Shop.lastSent("product/v1/searchProduct").get("sort"));
        // each later sort tab asks again, once, whichever strip it is picked on
        TabLayout top = view.findViewById(R.id.tag_product_top_tab);
        // The tab at index 1 sends sort 2, and the tab at index 3 sends sort 4.
        top.getTabAt(1).select();
        StandIn.await(() -> "2".equals(Shop.lastSent("product/v1/searchProduct").get("sort")));
        // Counted after the sort 2 answer. After selecting index 3 and idling 100 ms, exactly one
        // more request must exist, so a second request for the same pick fails the test.
        long asked = searches();
        top.getTabAt(3).select();
        StandIn.await(() -> "4".equals(Shop.lastSent("product/v1/searchProduct").get("sort")));
        StandIn.idleFor(100);
        assertEquals(asked + 1, searches());

        assertNotNull(StandIn.findText(view, "T恤"));
        ((View) StandIn.findText(view, "连衣裙").getParent()).findViewById(R.id.image).performClick();
        Intent results = Shop.started();
        assertEquals(HomeProductSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("连衣裙", results.getStringExtra("productName"));
    }
}
