/*
 * Shows a two-column staggered grid of products for the platform index given in the arguments,
 * searched by product name and id and sorted by the condition picked in the tab bar. init requests
 * page 1. Tab changes, pull-to-refresh and load more reset or advance mPage and repeat
 * searchProduct, and setDate then replaces or appends to mList and shows the empty view when
 * nothing is listed. Item clicks open the detail screen for platform 0; for platforms 2, 3 and 5
 * they request a converted link, which setDate later opens as a deep link or a JD Kepler web page,
 * while users who are not logged in go to the login screen. Sticky EventBus events received
 * between onStart and onStop update the current user.
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.LoginOutEvent;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.adapter.MMStaggeredGridLayoutManager;
import com.landarex.xyyx.ui.adapter.ProductTabFragmentAdapter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductTabOtherFragment extends BaseFragment implements BaseCallBack {

  @BindView(R.id.tab)
  TabLayout tab;
  @BindView(R.id.product_tab)
  LinearLayout productTab;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.fab_main)
  FloatingActionButton fabMain;
  @BindView(R.id.ll_nodata)
  LinearLayout ll_nodata;
  /**
   * Platform index read from the "position" argument; it is sent with every search and decides
   * click handling: 0 opens the detail screen, 2, 3 and 5 request link conversion, and any other
   * value ignores taps.
   */
  public int paltform;
  public String productName;
  public String productId;
  /**
   * Sort condition from 1 to 4, sent with every search; init starts it at 1 and onTabSelected
   * changes it.
   */
  public int searchCondition;
  public ProductPresenter productPresenter;
  public ProductTabFragmentAdapter productTabFragmentAdapter;
  private int totalDy;
  private int headerHeight;
  private boolean visible = true;
  private int distance;//滑动距离
  private List<ProductBean> mList = new ArrayList<>();
  private View header;
  private int mPage = 1;
  private boolean isSrl = false;//是否是下啦加载
  private int pddPosition;

  @Override
  protected int setLayoutResourceID() {
    return R.layout.fragment_producttab_other;
  }

  @Override
  protected void setUpView() {
    productTabFragmentAdapter = new ProductTabFragmentAdapter(getContext());
    productTabFragmentAdapter.openLoadAnimation();
    // Uses two spans, so the position array read in onScrollStateChanged has two entries, one per
    // column.
    MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
    // With GAP_HANDLING_NONE the manager does not close gaps on its own, so the idle handler below
    // calls invalidateSpanAssignments itself.
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged( @NonNull RecyclerView recyclerView, int newState) {
        // Filled with each column's first completely visible position; a newState of 0 is the idle
        // state.
        int[] first = new int[2] ;
        layoutManager.findFirstCompletelyVisibleItemPositions(first);
        if(newState == 0 && (first[0]==1 || first[1]==1)){
          //停止滚动且首个完全可见位置为1时，重新分配各列
          layoutManager.invalidateSpanAssignments();
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        totalDy += dy;
        // Same show/hide rule as the hot list: distance grows only while scrolling against the
        // button's state, is compared before the current dy is added, and resets on each toggle.
        if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
          //显示
          ViewAnimUtil.fadeIn(fabMain);
          distance = 0;
          visible = true;
        } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
          //隐藏
          ViewAnimUtil.fadeOut(fabMain);
          distance = 0;
          visible = false;
        }
        if ((dy > 0 && visible) || (dy < 0 && !visible)) {
          distance += dy;
        }
        if (!recyclerView.canScrollVertically(-1)) {
          //滚动到顶部时
          ViewAnimUtil.fadeOut(fabMain);
        }
      }

    });
    recyclerView.setAdapter(productTabFragmentAdapter);
    tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Tabs are matched by their displayed text; a tab whose text matches none of the four
        // keeps the previous searchCondition but still reloads page 1.
        if (tab.getText().equals("综合")) {
          searchCondition = 1;
        } else if (tab.getText().equals("价格最低")) {
          searchCondition = 2;
        } else if (tab.getText().equals("高值券")) {
          searchCondition = 3;
        } else if (tab.getText().equals("销量最高")) {
          searchCondition = 4;
        }
        mPage = 1;
        // With mPage back at 1, isSrl true still ends in setNewData, because a range insert also
        // needs mPage != 1.
        isSrl = true;
        int uId = 999999999;
        if (userBean != null) {
          uId = userBean.getId();
        }
        productPresenter.searchProduct(paltform, uId, mPage, 20, searchCondition, productName, productId,
                1);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    productTabFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Intent intent;
        if (paltform == 0) {
          intent = new Intent(getMContext(), ProductDetailActivity.class);
          intent.putExtra("product", mList.get(position));
        } else if (paltform == 2) {
          // Converting a link needs a logged-in user; without one the tap falls through to the
          // login screen.
          if (userBean != null) {
            pddPosition = position;
            ProductBean productBean = mList.get(position);
            productPresenter.jdZhuanlian(Long.valueOf(productBean.getProductId()), productBean.getCouponUrl(),
                    userBean.getId(), 1,1);
            // Nothing is started here; the page is opened from setDate when the conversion
            // response arrives.
            return;
          } else {
            intent = new Intent(getMContext(), LoginActivity.class);
          }
        } else if (paltform == 3) {
          if (userBean != null) {
            pddPosition = position;
            ProductBean productBean = mList.get(position);
            productPresenter.pddZhuanlian(productBean.getProductSign(), userBean.getId(), 1);
            return;
          } else {
            intent = new Intent(getMContext(), LoginActivity.class);
          }
        } else if (paltform == 5) {
          if (userBean != null) {
            pddPosition = position;
            ProductBean productBean = mList.get(position);
            productPresenter.vipZhuanlian(userBean.getId(), productBean.getProductId(), "1", 1);
            return;
          } else {
            intent = new Intent(getMContext(), LoginActivity.class);
          }
        } else {
          // Any other platform index ignores the tap.
          return;
        }
        getMContext().startActivity(intent);
      }
    });
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        isSrl = true;
        int uId = 999999999;
        if (userBean != null) {
          uId = userBean.getId();
        }
        productPresenter.searchProduct(paltform, uId, mPage, 20,
                searchCondition, productName, productId,
                1);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        isSrl = true;
        int uId = 999999999;
        if (userBean != null) {
          uId = userBean.getId();
        }
        productPresenter.searchProduct(paltform, uId, mPage, 20,
                searchCondition, productName, productId,
                1);
      }
    });
  }


  @Override
  protected void setUpData() {

  }


  @Override
  protected void init() {
    // The fragment must be created with arguments holding "position", "productName" and
    // "productId"; a missing bundle throws here.
    Bundle bundle = getArguments();
    paltform = bundle.getInt("position");
    productName = bundle.getString("productName");
    productId = bundle.getString("productId");
    // Starts at condition 1, the value the first tab text maps to, before any tab event fires.
    searchCondition = 1;
    productPresenter = new ProductPresenter(getMContext(), this);
    int uId = 999999999;
    if (userBean != null) {
      uId = userBean.getId();
    }
    // Unlike tab and refresh requests, this one leaves isSrl false, and mPage is still 1, so
    // setDate uses setNewData.
    productPresenter.searchProduct(paltform, uId, mPage, 20, searchCondition, productName,
            productId, 1);
  }

  @Override
  public void onStart(){
    super.onStart();
    // Registering in onStart and unregistering in onStop limits delivery to the started state;
    // because both subscribers are sticky, the last posted LoginOutEvent and MessageEvent are
    // delivered again on each registration.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop(){
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LoginOutEvent event) {
    // Clears the user, so later searches send the 999999999 fallback id and taps on platforms 2, 3
    // and 5 open the login screen.
    setUserBean(null);
  }

  @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Reloads the user stored under "USER_BEAN" instead of reading anything from the event itself.
    UserBean modelUser = (UserBean) PrefsStore.getInstance(getContext()).getObject("USER_BEAN");
    setUserBean(modelUser);
  }

  @OnClick(R.id.fab_main)
  public void onViewClicked() {
    recyclerView.smoothScrollToPosition(0);
  }
  /**
   * A single shared parameter object is passed with every JD web page opened from setDate.
   */
  private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

  @Override
  public void setDate(@NonNull String apiPath, @NonNull Object date) {
    // The four search paths share one handler; the cast assumes each delivers an ArrayList of
    // ProductBean.
    if (apiPath.equals("service/appplatform/product/v1/searchProduct") ||
            apiPath.equals("service/appplatform/product/v1/searchJDProduct")||
            apiPath.equals("service/appplatform/product/v1/searchPDDProduct")||
            apiPath.equals("service/appplatform/product/v1/searchVIPProduct")) {
      List<ProductBean> list = ((ArrayList<ProductBean>) date);
      if (mPage == 1) {
        mList.clear();
        productTabFragmentAdapter.notifyDataSetChanged();
      }
      if (list != null && list.size() > 0) {
        // Any non-empty page hides the no-data view.
        ll_nodata.setVisibility(View.GONE);
        mList.addAll(list);
        if (isSrl && mPage != 1) {
          int size = mList.size() - list.size();
          // No header is added to this adapter, so the insert starts right after the old rows: 20
          // shown plus 20 new gives positions 20 to 39.
          productTabFragmentAdapter.notifyItemRangeInserted(size, list.size());
        } else {
          productTabFragmentAdapter.setNewData(mList);
        }
        isSrl = false;
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
        }
        // 20 or more rows keeps load more open, and a shorter page ends paging.
        if (list != null && list.size() >= 20) {
          if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
          }
        } else {
          if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
          }

        }
      }else {
        // An empty page ends refresh and paging; the no-data view appears only when mList is also
        // empty, so an empty later page keeps the rows already shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (mList.size()<1){
          ll_nodata.setVisibility(View.VISIBLE);
        }
      }
    } else if(apiPath.equals("service/appplatform/product/v1/pddZhuanLian")){
      // The pddZhuanLian response is a JSON object whose "schema_url" is opened with ACTION_VIEW.
      // Uri.parse throws on null; a link that no app handles shows the conversion error toast.
      JSONObject jsonObj = (JSONObject)date;
      String schema_url = jsonObj.getString("schema_url");
      try {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(schema_url));
        startActivity(intent);
      } catch (ActivityNotFoundException e) {
        ToastUtils.show("转链异常");
      }
    } else if (apiPath.equals("service/appplatform/product/v1/jdZhuanLian")) {
      // The jdZhuanLian response is the coupon URL string, opened inside the Kepler web view with
      // mOpenAppAction as the status callback.
      String couponUrl = (String) date;
      KeplerApiManager.getWebViewService().openAppWebViewPage(getMContext(), couponUrl, mKeplerAttachParameter, mOpenAppAction);
    } else if (apiPath.equals("service/appplatform/product/v1/tranVip")) {
      JSONArray jsonArray = (JSONArray) date;
      // Only the first element's "deeplinkUrl" is used, and it is opened with ACTION_VIEW.
      JSONObject jsonObj = jsonArray.getJSONObject(0);
      String vipUrl = jsonObj.getString("deeplinkUrl");
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipUrl));
      startActivity(intent);
    }
  }

  /**
   * Status callback passed with each Kepler page open; onStatus leaves the code and message
   * unused.
   */
  OpenAppAction mOpenAppAction = new OpenAppAction() {
    @Override
    public void onStatus(final int code, String message) {


    }
  };
}
