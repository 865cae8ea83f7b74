/*
 * Shows a two-pane category menu: a left list of top-level categories, a right three-column grid
 * of their sections and entries, and a search bar that opens the search screen. setUpView builds
 * both lists, then initlidateContent turns stored category tags into a level-1 list and a merged
 * level-2 list and hands them to the adapters. Tapping a left item centers and selects it and
 * smooth-scrolls the grid to that section; scrolling the grid selects the left item whose section
 * title is around the middle. targetPosition keeps these two directions apart: a non-default value
 * suppresses grid-to-left syncing until the grid goes idle or is dragged.
 */
package com.landarex.xyyx.ui.fragment.menu;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.ProductTagsBean;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.thirdmenu.DiscoverIndexLevel2Decoration;
import com.landarex.xyyx.selfviews.thirdmenu.DiscoverIndexResult;
import com.landarex.xyyx.selfviews.thirdmenu.DiscoverIndexUtil;
import com.landarex.xyyx.selfviews.thirdmenu.DiscoverLeve1Adapter;
import com.landarex.xyyx.selfviews.thirdmenu.DiscoverLevel2Adapter;
import com.landarex.xyyx.selfviews.thirdmenu.DiscoverOper;
import com.landarex.xyyx.selfviews.thirdmenu.OnExRvItemViewClickListener;
import com.landarex.xyyx.selfviews.thirdmenu.TopSnappedLayoutManager;
import com.landarex.xyyx.ui.activity.home.HomeProductSearchActivity;
import com.landarex.xyyx.ui.activity.home.SearchActivity;
import com.landarex.xyyx.utils.CollectionUtils;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.NavJsonBuilder;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StartupConfig;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 请注意：数据初始化并没有在子线程处理，一次性将数据初始化好。
 */
public class MenuFragment extends BaseFragment implements BaseCallBack {

    @BindView(R.id.ctb)
    CommonTitleBar titleBar;

    @BindView(R.id.erv_level1)
    RecyclerView mErvLevel1;

    @BindView(R.id.erv_level2)
    RecyclerView mErvLevel2;

    public DiscoverLeve1Adapter mLevel1Adapter;            //一级列表的适配器

    public DiscoverLevel2Adapter mLevel2Adapter;

    public LinearLayoutManager mLevel1LayoutMgr;//一级列表的布局管理器

    public TopSnappedLayoutManager mLevel2LayoutMgr;//二级列表的布局管理器


    private Unbinder unbinder;

    /**
     * Category tags parsed from JSON kept in preferences; reassigned by initlidateContent.
     */
    private List<ProductTagsBean> productTagsBeans;

    /**
     * Half of the grid's height, measured on first use; -1 means not measured yet.
     */
    private float halfHeight = -1;

    //默认的位置。
    private final int DEFAULT_INT = -1024;

    //列表滚动的时候目标位置，为了防止联动的时候，点击事件和滚动事件相互干扰
    private int targetPosition = -1024;

    /**
     * Last left position chosen by grid scrolling; compared so centering runs only when the
     * section changes.
     */
    private int mCurrentLeftPos;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void setUpData() {


    }

    @Override
    protected void init() {
        // The search box sits in the title bar's custom center view; tapping it opens
        // SearchActivity.
        RelativeLayout linearLayout = (RelativeLayout) titleBar.getCenterCustomView().findViewById(R.id.ll_category_search);
        TextView textView = (TextView) titleBar.getCenterCustomView().findViewById(R.id.tv_title);
        textView.setText("搜索商品");
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getMContext(), SearchActivity.class);
                startActivity(intent1);

            }
        });


    }

    @Override
    protected void setUpView() {
        Type type = new TypeToken<List<ProductTagsBean>>() {
        }.getType();
        // Gson parses the stored string into a list; an empty stored string gives null.
        productTagsBeans = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getContext()).getString("PRODUCT_TAGS_SHOUYE", ""), type);
        initLevel1Views();
        initLevel2Views();

        // Must run after both init methods, because it fills the adapters they create.
        initlidateContent();
    }

    @Override
    public void setDate(String businessType, Object object) {


    }

    private String getAssetsData(String fileName) {
        try {
            // Reads the whole asset into one buffer sized by available() and decodes it with the
            // platform default charset; an IOException yields an empty string.
            InputStream stream = getActivity().getAssets().open(fileName);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


    private void initLevel1Views() {
        mLevel1Adapter = new DiscoverLeve1Adapter();
        mLevel1Adapter.setOnExRvItemViewClickListener(new OnExRvItemViewClickListener() {
            @Override
            public void onExRvItemViewClick(View v, int position) {
                onListItemLeve1ViewClick(position);
            }
        });
        mLevel1LayoutMgr = new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false);
        mErvLevel1.setLayoutManager(mLevel1LayoutMgr);
        mErvLevel1.setAdapter(mLevel1Adapter);
        // The left list takes a quarter of StartupConfig.startupFlag as its width and the grid
        // takes three quarters.
        mErvLevel1.getLayoutParams().width = (int) (StartupConfig.startupFlag * 0.25);
    }

    private void initLevel2Views() {
        mLevel2Adapter = new DiscoverLevel2Adapter();
        mLevel2Adapter.setOnExRvItemViewClickListener(new OnExRvItemViewClickListener() {
            @Override
            public void onExRvItemViewClick(View v, int position) {
                onRvItemLevel2ViewClick(position);
            }
        });
        mLevel2LayoutMgr = new TopSnappedLayoutManager(getMContext(), 3, TopSnappedLayoutManager.VERTICAL, false);
        mLevel2LayoutMgr.setRecycleChildrenOnDetach(true);
        mLevel2LayoutMgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                int itemViewType = mLevel2Adapter.getDataItemViewType(position);
                // View types 0 and 2 span the full row of 3; every other type takes one cell, so
                // three fit side by side.
                if (itemViewType == 0 || itemViewType == 2) {
                    return 3;
                }
                return 1;
            }
        });
        mErvLevel2.setLayoutManager(mLevel2LayoutMgr);
        mErvLevel2.setItemViewCacheSize(10);
        mErvLevel2.addItemDecoration(new DiscoverIndexLevel2Decoration());
        mErvLevel2.setAdapter(mLevel2Adapter);
        mErvLevel2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                /**
                 * 当两个列表都不滚动的时，并且targetPosition是默认值的时候，便可以自由的联动。
                 * 如果targetPosition不是默认值，那么一定是点击左或者右了，正在自动滚动，这时候不允许联动。
                 */
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Idle means a scroll has ended and dragging means the user took over, so
                    // either state re-enables left-list syncing.
                    targetPosition = DEFAULT_INT;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                /**
                 * 如果在滑动的过程中，targetPosition是默认值的时候，则让Left联动。
                 */
                if (targetPosition == DEFAULT_INT) {
                    // During a click-driven scroll targetPosition holds the grid target, so this
                    // is skipped and the selection set by the click is not overwritten by
                    // positions passed on the way.
                    setLeftSelection();
                }
                //由于代码的调用，会回调该方法，因为如果用户没有滑动屏幕，居然也有值。
            }
        });

        // The pool for view type 1, the single-cell entries, may hold up to 20 recycled views.
        mErvLevel2.getRecycledViewPool().setMaxRecycledViews(1, 20);
        mErvLevel2.getLayoutParams().width = (int) (StartupConfig.startupFlag * 0.75);

    }


    private void initlidateContent() {
        try {
            Type type = new TypeToken<List<ProductTagsBean>>() {
            }.getType();
            productTagsBeans = GsonUtil.getGson().fromJson(PrefsStore.getInstance(App.getContext()).getString("PRODUCT_TAGS_HAOWU", ""), type);
            // The tags are rebuilt into a navigation JSON string and parsed with fastjson into a
            // DiscoverIndexResult.
            String dataJson = NavJsonBuilder.buildNavJson(productTagsBeans);
            DiscoverIndexResult result = JSON.parseObject(dataJson, DiscoverIndexResult.class);
            List<DiscoverOper> allOperList = result.getDiscoverList();

            // Null entries are removed from the level-1 list before the level-2 list shown in the
            // grid is merged from it.
            DiscoverIndexUtil.filterNullOperList(allOperList);
            List<DiscoverOper> level2List = DiscoverIndexUtil.merageOperLevel2List(allOperList);
            result.setLocalLevel2List(level2List);
            // Nothing is shown when both lists are empty; any exception along the chain is printed
            // and the adapters keep what they had.
            if (CollectionUtils.isEmpty(result.getDiscoverList()) && CollectionUtils.isEmpty(result.getLocalLevel2List())) {
                return;
            }
            invalidateLevel1View(result.getDiscoverList());
            invalidateLevel2View(result.getLocalLevel2List());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void invalidateLevel1View(final List<DiscoverOper> list) {
        mLevel1Adapter.setData(list);
        mLevel1Adapter.notifyDataSetChanged();
    }

    private void invalidateLevel2View(final List<DiscoverOper> list) {
        mLevel2Adapter.setData(list);
        mLevel2Adapter.notifyDataSetChanged();
    }

    private void level2ListScrollToPosition(int position) {
        final Object item = mLevel1Adapter.getDataItem(position);
        if (item instanceof DiscoverOper) {
            DiscoverOper oper = (DiscoverOper) item;
            // Finds the grid position of the section whose element id matches the tapped item;
            // this also turns off grid-to-left syncing until the grid next goes idle or is
            // dragged, even when the result is negative and no scroll starts.
            targetPosition = mLevel2Adapter.getSelectPosition(oper.getElement_id());
            //正在滚动的时候不做联动处理。
            if (targetPosition > -1) {
                mErvLevel2.smoothScrollToPosition(targetPosition);//滚动到指定位置，只有当滚动完毕以后，才进行联动处理的。
            }
        }

    }

    private void onListItemLeve1ViewClick(int position) {
        //滚动到中间位置
        scrollListItemLevel1ViewToCenter(position);
        //二级列表滚动的逻辑
        level2ListScrollToPosition(position);

    }

    private void onRvItemLevel2ViewClick(int position) {
        // Only DiscoverOper items open the product search, with the item's title passed as
        // "productName".
        final Object item = mLevel2Adapter.getDataItem(position);
        if (item instanceof DiscoverOper) {
            Intent intent = new Intent(getMContext(), HomeProductSearchActivity.class);
            intent.putExtra("productName", ((DiscoverOper) item).getTitle());
            startActivity(intent);
        }
    }

    /**
     * item滚动到1/2处 未点击的时候滚动
     *
     * @param position item的index
     */
    private void scrollListItemLevel1ViewToCenter(int position) {
        try {
            // Adapter position minus the first visible position gives the child index; a position
            // outside the visible range yields null and no scroll.
            View child = mErvLevel1.getChildAt(position - mLevel1LayoutMgr.findFirstVisibleItemPosition());
            if (child != null) {
                // Scrolling by the child's top minus half the list height brings the child's top
                // to the middle; for example, height 800 and top 600 scroll by 200, leaving the
                // top at 400.
                int top = child.getTop() - (mErvLevel1.getHeight() / 2);
                int t = top;
                mErvLevel1.smoothScrollBy(0, t);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Selection is set in finally, so the highlight moves even when the child was
            // off-screen or the lookup threw.
            mLevel1Adapter.setSelectPos(position);
        }

    }

    //real left position
    private int setLeftPosition() {
        // Only visible grid rows are scanned, and the first title found decides the answer.
        int first = mLevel2LayoutMgr.findFirstVisibleItemPosition();
        int last = mLevel2LayoutMgr.findLastVisibleItemPosition();
        if (halfHeight == -1) {
            //排除1/2，精确选中位置
            halfHeight = mErvLevel2.getHeight() * 0.5f;
        }

        //遍历所有的
        for (int i = first; i <= last; ++i) {
            Object item = mLevel2Adapter.getDataItem(i);
            //只有是Title的才能做到联动,其他的不行。
            if (item instanceof DiscoverOper) {
                final DiscoverOper oper = (DiscoverOper) item;
                if (oper.isTypeTitle()) {
                    View child = mErvLevel2.getChildAt(i - first);
                    // A title below the middle means its section has only begun, so the section
                    // above stays selected; with height 1000 (halfHeight 500), a title with parent
                    // position 3 at top 620 returns 2, and at top 300 returns 3.
                    if (child.getTop() > halfHeight) {
                        return oper.getParentPosition() - 1;
                    } else {
                        return oper.getParentPosition();
                    }
                }
            }
        }
        // No visible title gives -1, which setLeftSelection ignores.
        return -1;
    }


    private void setLeftSelection() {
        try {
            int position = setLeftPosition();
            // This also skips a title with parent position 0 lying below the middle, whose result
            // is -1.
            if (position == -1) {
                return;
            }
            //如果到了底部，选中最后一项
            if (!mErvLevel2.canScrollVertically(1)) {
                // When the grid cannot scroll further down, the last left item is chosen even if
                // its title never reached the middle.
                position = mLevel1Adapter.getDataLastItemPosition();
            }

            //处理一级列表的滚动
            if (mLevel1LayoutMgr.findFirstVisibleItemPosition() > position) {
                // The left list is scrolled toward the chosen item only when it lies outside its
                // visible range.
                mErvLevel1.smoothScrollToPosition(position);
            } else if (mLevel1LayoutMgr.findLastVisibleItemPosition() < position) {
                mErvLevel1.smoothScrollToPosition(position);
            }
            //如果相等的话则无需向上滚动
            if (mCurrentLeftPos != position) {
                // Centering and selection run only on a change of section, so repeated scroll
                // callbacks within one section do not restart the left list's animation.
                scrollListItemLevel1ViewToCenter(position);
                mCurrentLeftPos = position;
            }
        } catch (Throwable e) {
            // Any failure while syncing is printed and ignored, leaving the left selection as it
            // was.
            e.printStackTrace();
        }

    }
}
