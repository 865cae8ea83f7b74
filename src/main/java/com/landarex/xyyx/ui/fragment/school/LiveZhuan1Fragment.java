/*
 * Shows the life-service list: setUpView builds the adapter and a vertical list, setUpData asks
 * the presenter for the services, and the answer comes back through setDate, which hands it to the
 * adapter. The presenter and the adapter are created before they are first used, so init and
 * setUpView must have run before setUpData and before any answer arrives.
 */
package com.landarex.xyyx.ui.fragment.school;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.LiveConfig;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.LiveZhuan1Adapter;

import java.util.List;

/**
 * Second page of MakeMoneyPagerAdapter (argument "b"): the life services of getLiveConfig, one
 * LiveZhuan1Adapter row each, whose buttons open LiveZhuanActivity or LiveZhuanShareActivity for
 * the service.
 */
public class LiveZhuan1Fragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LiveZhuan1Adapter liveZhuan1Adapter;
    private SystemPresenter systemPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_live_zhuan1;
    }

    @Override
    protected void init() {
        systemPresenter = new SystemPresenter(getMContext(), this);
    }

    @Override
    protected void setUpView() {
        liveZhuan1Adapter = new LiveZhuan1Adapter(getMContext(), getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(liveZhuan1Adapter);
    }

    @Override
    protected void setUpData() {
        // The list stays empty until setDate receives the answer.
        systemPresenter.getLiveZhuanInfo(0);
    }

    @Override
    public void setDate(String path, Object data) {
        // Answers under other paths are ignored. The data under this path must be a List of
        // LiveConfig, and it replaces the adapter's rows.
        if (path.equals("service/appplatform/system/v1/getLiveConfig")) {
            liveZhuan1Adapter.setNewData((List<LiveConfig>) data);
        }
    }
}
