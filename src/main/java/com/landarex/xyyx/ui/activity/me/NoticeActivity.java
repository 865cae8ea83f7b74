/*
 * Shows the user's income log entries as a paged notice list, with pull-to-refresh, load-more, a
 * floating button that fades in and out with scroll direction, and a link to a support web page.
 * initData creates the presenter and asks for page 1 when a user is present. The refresh and
 * load-more listeners repeat the same request with a different mPage. Results come back through
 * setDate, which wraps each entry and either replaces or appends to mList. mPage, isSrl and mList
 * are shared state between the listeners and setDate.
 */
package com.landarex.xyyx.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.IncomeLog;
import com.landarex.xyyx.model.NoticeEntity;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.adapter.NoticeAdapter;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告
 *
 */
public class NoticeActivity extends BaseActivity implements BaseCallBack {

  public NoticeAdapter noticeAdapter;
  private LinearLayoutManager linearLayoutManager;
  private boolean visible = true;
  private List<NoticeEntity> mList = new ArrayList<>();
  /**
   * One-based page sent to the presenter. It is reset to 1 on refresh and incremented on
   * load-more, and setDate reads it to choose between replacing and appending.
   */
  private int mPage = 1;
  /**
   * True while a refresh or load-more request is pending. setDate uses it together with mPage to
   * choose a range insert.
   */
  private boolean isSrl = false;
  private UserPresenter userPresenter;

  @BindView(R.id.fab_main)
  FloatingActionButton fabMain;
  @BindView(R.id.titlebar)
  CommonTitleBar titlebar;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_nodata)
  LinearLayout ll_nodata;
  @BindView(R.id.rl_kefu)
  RelativeLayout rl_kefu;

  private View header;
  LinearLayout llHelp;

  @Override
  protected int getResourceId() {
    return 2131492927;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Both flags are set before super.onCreate, so they are already in place when BaseActivity's
    // onCreate runs.
    setShowTitle(false);
    setShowStatusBar(false);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initTtitleBar() {
    titlebar.getCenterTextView().setText("消息中心");
    titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override
      public void onClicked(View view, int action, String extra) {
        // Only action 2 finishes the activity. Other title bar actions are ignored.
        if (action == 2) {
          finish();
        }
      }
    });

  }

  @Override
  protected void initData() {
    // Without a user, no presenter is created and no request is sent, so the list stays empty.
    if (userBean != null) {
      userPresenter = new UserPresenter(context, this);
      // The arguments are page mPage, page size 20 (the same 20 that setDate uses as its full-page
      // threshold), the user id, and two zeros.
      userPresenter.getIncomeLog(mPage, 20, userBean.getId(), 0, 0);
    }
  }

  @Override
  protected void initView() {
    noticeAdapter = new NoticeAdapter(new ArrayList<>(), context);
    noticeAdapter.openLoadAnimation();
    linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(noticeAdapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LogUtils.debug(dx + "==========" + dy);
        // The threshold is checked before this call's dy is added, so a toggle happens on the
        // callback after the crossing. For example, with a slop of 8, a visible button and dy
        // values of 5, 6 and 1: distance reaches 11 after the second call, and the third call
        // fades the button out and resets distance to 0.
        if (distance < -ViewConfiguration.getTouchSlop()
            && !visible) {
          ViewAnimUtil.fadeIn(fabMain);
          distance = 0;
          visible = true;
        } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
          ViewAnimUtil.fadeOut(fabMain);
          distance = 0;
          visible = false;
        }

        // distance only collects movement that would change visibility: down while shown, or up
        // while hidden.
        if ((dy > 0 && visible) || (dy < 0 && !visible)) {
          distance += dy;
        }
        // canScrollVertically(-1) returns false when the list is at its top.
        boolean canScrollVertically = recyclerView.canScrollVertically(-1);
        // hide the button once the list is back at the top
        if (!canScrollVertically) {
          ViewAnimUtil.fadeOut(fabMain);
        }
      }

    });
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes setDate clear mList before filling it.
        mPage = 1;
        isSrl = true;
        userPresenter.getIncomeLog(mPage, 20, userBean.getId(), 0, 0);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page, whose results setDate appends.
        mPage++;
        isSrl = true;
        userPresenter.getIncomeLog(mPage, 20, userBean.getId(), 0, 0);
      }
    });
  }

  /**
   * Signed running sum of dy since the floating button last toggled.
   */
  private int distance;

  @OnClick({R.id.recyclerView, R.id.refreshLayout, R.id.fab_main, R.id.rl_kefu})
  public void onClick(View view) {
    // Clicks on recyclerView and refreshLayout also arrive here and fall through to default.
    switch (view.getId()) {
      case R.id.fab_main:
        // Scrolls back to the first item. Once the top is reached, the scroll listener fades the
        // button out.
        recyclerView.smoothScrollToPosition(0);
        break;
      case R.id.rl_kefu://官方客服/导师
        // Opens the web view with a url, a title and a content line passed as extras.
        Intent jsInent = new Intent(context, JSWebViewActivity.class);
        jsInent.putExtra("url", "https://app.example/appweb/others/kefu.html");
        jsInent.putExtra("titleName", "官方客服/导师");
        jsInent.putExtra("content", "平台常见问题");
        startActivity(jsInent);
        break;
      default:
        break;
    }
  }

  @Override
  public void setDate(String flag, Object obj) {
    // Treats obj as a list of IncomeLog. flag is not read.
    List<IncomeLog> myIncomeList = (ArrayList<IncomeLog>) obj;
    List<NoticeEntity> myIncomeLogList = new ArrayList<>();
    for (IncomeLog incomeLog : myIncomeList) {
      // Each log is wrapped in a NoticeEntity built from its income type, with the log itself
      // attached.
      NoticeEntity type = new NoticeEntity(incomeLog.getIncomeType());
      type.setIncomeLog(incomeLog);
      myIncomeLogList.add(type);
    }
    if (mPage == 1) {
      mList.clear();
    }
    if (myIncomeLogList.size() > 0) {
      if (ll_nodata != null) {
        ll_nodata.setVisibility(View.INVISIBLE);
      }
      mList.addAll(myIncomeLogList);
      // Later pages notify only the new range. For example, with 20 items already shown and 20
      // more arriving, mList grows to 40 and the insert starts at position 20 with a count of 20.
      if (isSrl && mPage != 1) {
        noticeAdapter.notifyItemRangeInserted(mList.size() - myIncomeLogList.size(), myIncomeLogList.size());
      } else {
        noticeAdapter.setNewData(mList);
      }

      isSrl = false;
      if (null != refreshLayout) {
        refreshLayout.finishRefresh();
      }
      // A full page of 20 means more data may exist. Fewer than 20, for example 13, ends
      // load-more.
      if (myIncomeLogList.size() >= 20) {
        if (null != refreshLayout) {
          refreshLayout.finishLoadMore();
        }
      } else {
        if (null != refreshLayout) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        }
      }
    } else {
      // Empty result: on page 1 the adapter is cleared (mList was just emptied), while on later
      // pages the items already shown stay. The no-data view appears only when mList is empty.
      if (mPage == 1) {
        noticeAdapter.setNewData(mList);
      }
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMoreWithNoMoreData();
      if (mList.size() < 1) {
        if (ll_nodata != null) {
          ll_nodata.setVisibility(View.VISIBLE);
        }
      }
    }
  }

}
