/*
 * Builds a vertical video list, asks SystemPresenter for the videos, and fills the list when the
 * presenter reports back through setDate. The presenter is created in init with this fragment as
 * its callback, the adapter in setUpView, and the request is sent in setUpData. Both the presenter
 * and the adapter must therefore exist before the request goes out and its reply arrives.
 */
package com.landarex.xyyx.ui.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.VideoConfig;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.VideoListAdapter;

import java.util.List;

/**
 * Video tutorials tab of JiaochengActivity: the guide videos of the tutorial type passed as
 * argument "type", loaded once. A tap plays the video in GuideVideoActivity.
 */
public class XinshouFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private VideoListAdapter videoListAdapter;
    private SystemPresenter systemPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_jiaocheng_list;
    }

    @Override
    protected void init() {
        // Passes this fragment as the callback, so replies come back through setDate.
        systemPresenter = new SystemPresenter(getMContext(), this);
    }

    @Override
    protected void setUpView() {
        // Starts empty; its contents are replaced when the reply arrives.
        videoListAdapter = new VideoListAdapter(getMContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(videoListAdapter);
    }

    @Override
    protected void setUpData() {
        // When the "type" argument is absent, type 1 is requested. getArguments must not be null,
        // or this line throws.
        systemPresenter.getVideo(null, getArguments().getInt("type", 1), 0);
    }

    @Override
    public void setDate(String url, Object data) {
        // Replies for any other address are ignored. The cast assumes this address carries a list
        // of VideoConfig, and setNewData replaces the whole list.
        if (url.equals("service/appplatform/system/v1/getVideoConfig")) {
            videoListAdapter.setNewData((List<VideoConfig>) data);
        }
    }
}
