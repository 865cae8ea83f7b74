/*
 * Fills the fragment with a web page: on view setup it asks ProductPresenter for a task URL tied
 * to the user's phone, and when setDate receives that URL it opens it with AgentWeb inside the
 * test layout.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.just.agentweb.AgentWeb;

public class TaskZhuanFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.test)
    LinearLayout test;
    public String url;
    public ProductPresenter productPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_task_zhuan;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void setUpView() {
        productPresenter = new ProductPresenter(getMContext(), this);
        // With no userBean, a fixed phone number is sent instead of the user's own.
        if (userBean == null)
            productPresenter.getDBYURL("13800000000", 0);
        else
            productPresenter.getDBYURL(userBean.getPhone(), 0);
    }

    @Override
    public void setDate(String path, Object data) {
        if (path.equals("service/appplatform/product/v1/getTaskZhuanWebUrl")) {
            // The task platform's page for the phone fills the fragment.
            url = (String) data;
            // The -1 values in LayoutParams are MATCH_PARENT, so the web view takes the full width
            // and height of test.
            AgentWeb.with(getActivity())
                    .setAgentWebParent(test, -1, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(-1, 3)
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }
    }

}
