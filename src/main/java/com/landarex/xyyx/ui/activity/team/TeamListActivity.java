/*
 * Shows the team members for userBean as a list paged 20 at a time, requested through
 * UserPresenter with userBean.getSelfInviteCode(). initView builds the adapter, the scroll
 * listener and the refresh/load-more listeners, and initData sends the first page request. Every
 * reply, whether first page or later, lands in setDate, which clears, appends or replaces the list
 * data according to mPage and isSrl. A floating button fades out when scrolling down or at the
 * top, fades back in when scrolling up, and jumps to the top when clicked. An empty reply shows
 * the invite entry and, if nothing is loaded, the no-data view.
 */
package com.landarex.xyyx.ui.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.constant.AppConstants;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.ui.adapter.TeamListAdapter;
import com.landarex.xyyx.ui.fragment.team.HomeViewModel;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/*
 * 粉团成员
 * Activity
 * */
public class TeamListActivity extends BaseActivity implements BaseCallBack {


    @BindView(R.id.recyclerView)
    androidx.recyclerview.widget.RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab_main)
    com.google.android.material.floatingactionbutton.FloatingActionButton fabMain;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;


    private UserPresenter userPresenter;
    private List<UserBean> mList = new ArrayList<>();
    private TeamListAdapter teamFragmentAdapter;
    private LinearLayoutManager linearLayoutManager;
    private View header;
    /**
     * Pixels scrolled since the last fade, counted only in the direction that would flip the
     * button: downward while it is shown and upward while it is hidden.
     */
    private int distance;//运动距离
    /**
     * Whether fabMain is currently faded in; it starts as true.
     */
    private boolean visible = true;//是否显示

    /**
     * 1-based page number sent with each request; page 1 means the reply replaces the list.
     */
    private int mPage = 1;
    /**
     * Set by the refresh and load-more listeners so that setDate inserts a later page as a range
     * instead of resetting the data.
     */
    private boolean isSrl = false;
    private HomeViewModel homeViewModel;


    @Override
    protected int getResourceId() {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initData() {
        // Without userBean no request is sent and userPresenter stays null.
        if (userBean != null) {
            userPresenter = new UserPresenter(context, this);
            userPresenter.getTeamUsers(mPage, 20, userBean.getSelfInviteCode(), AppConstants.teamQueryType, AppConstants.teamQueryOrder, 1);

        }
    }


    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("粉团成员");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        teamFragmentAdapter = new TeamListAdapter(context);
        //使用加载动画
        teamFragmentAdapter.openLoadAnimation();
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(teamFragmentAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //大于0表示正在向下滚动 小于等0表示静止或向上滚动
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ViewAnimUtil.fadeIn(fabMain);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ViewAnimUtil.fadeOut(fabMain);
                    distance = 0;
                    visible = false;
                }
                // distance is reset to 0 on each fade, so after a change of direction the scroll
                // must again pass the slop before the next fade.
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
                // At the very top the button fades out whatever visible says, and visible itself
                // is left unchanged.
                if (!recyclerView.canScrollVertically(-1)) {
                    ViewAnimUtil.fadeOut(fabMain);
                }
            }

        });

        /*
         * 刷新
         * */
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and setDate compares against
                // this new value.
                mPage++;
                isSrl = true;
                userPresenter.getTeamUsers(mPage, 20, userBean.getSelfInviteCode(), AppConstants.teamQueryType, AppConstants.teamQueryOrder, 1);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setDate clear the list before adding the reply.
                mPage = 1;
                isSrl = true;
                userPresenter.getTeamUsers(mPage, 20, userBean.getSelfInviteCode(), AppConstants.teamQueryType, AppConstants.teamQueryOrder, 1);


            }
        });
    }


    @OnClick({R.id.fab_main, R.id.ll_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_main:
                // Returns to the first row; once the top is reached, the scroll listener fades the
                // button out.
                recyclerView.smoothScrollToPosition(0);

                break;
            case R.id.ll_invite:


                Intent intent = new Intent(context, ShareHaibaoActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void setDate(String method, Object loadData) {
        if (method.equals("service/appplatform/user/v1/getTeamUsers")) {
            ArrayList<UserBean> userBeans = (ArrayList<UserBean>) loadData;
            // A page-1 reply always starts from an empty list, whether it came from initData or
            // from a refresh.
            if (mPage == 1) {
                mList.clear();
                teamFragmentAdapter.notifyDataSetChanged();
            }
            if (userBeans != null && userBeans.size() > 0) {

                ll_nodata.setVisibility(View.INVISIBLE);
                mList.addAll(userBeans);
                // Example: with 20 rows shown and a page-2 reply of 20, curSize is 40 - 20 = 20,
                // so rows 20 to 39 are announced as inserted.
                if (isSrl && mPage != 1) {
                    int curSize = mList.size() - userBeans.size();
                    teamFragmentAdapter.notifyItemRangeInserted(curSize, userBeans.size());
                } else {
                    // The first page, or any reply not flagged by a listener, hands the whole
                    // mList to the adapter.
                    teamFragmentAdapter.setNewData(mList);
                }

                isSrl = false;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                // A full page of 20 means more may follow; any shorter page tells the layout that
                // there is no more data.
                if (userBeans != null && userBeans.size() >= 20) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null or empty reply stops both refresh and load-more, and the no-data view
                // appears only if earlier pages left nothing in mList.
                LogUtils.debug("无数据" + mList.size());
                ll_invite.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                if (mList.size() < 1) {
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
