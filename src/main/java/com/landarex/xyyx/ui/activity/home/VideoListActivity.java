/*
 * Lists video tutorials for an id and type taken from the launching intent. initView sets up a
 * vertical list and asks systemPresenter.getVideo for the data, and the presenter answers through
 * setDate. No refresh or load-more listener is attached here, and mPage and isSrl never change
 * from 1 and false, so every result clears the list and replaces the adapter data.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.VideoConfig;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.VideoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity implements BaseCallBack {

    private View header;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    public VideoListAdapter videoListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int distance;
    private boolean visible = true;
    private List<VideoConfig> mList = new ArrayList<>();
    private int mPage = 1;
    private boolean isSrl = false;
    public SystemPresenter systemPresenter;

    @Override
    protected int getResourceId() {
        return R.layout.re_recycle;
    }


    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("视频教程");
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


        // type falls back to 1 when the extra is absent, and id is null if the intent lacks it.
        int type = getIntent().getIntExtra("type", 1);
        String id=getIntent().getStringExtra("id");
        videoListAdapter = new VideoListAdapter(context);
        videoListAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoListAdapter);
        systemPresenter = new SystemPresenter(context, this);
        // The request is made here rather than in initData, which is left empty.
        systemPresenter.getVideo(id, type,0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String className, Object data) {
        // Presenter callback; data is cast to a list of VideoConfig whatever className is.
        List<VideoConfig> strings = (ArrayList<VideoConfig>) data;
        if (mPage == 1) {
            mList.clear();
        }
        // A null or empty result leaves the refresh layout unfinished.
        if (strings != null && strings.size() > 0) {
            mList.addAll(strings);

            if (isSrl && mPage != 1) {
                //加载更多
                int endPosition = mList.size();
                videoListAdapter.notifyItemRangeInserted(endPosition, strings.size());

            } else {
                // Replaces the adapter data with mList; every result takes this path, given the
                // fixed mPage and isSrl.
                videoListAdapter.setNewData(mList); //刷新
            }
            isSrl = false;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            // A page of 20 or more allows further loading, while fewer items, say 7, mark that
            // there is no more data.
            if (strings != null && strings.size() >= 20) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        }

    }

}
