package com.landarex.xyyx.ui.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.adapter.SchoolTabXueyuanAdapter;

import java.util.List;

/**
 * Picture-and-text tutorials tab of JiaochengActivity: the first page of articles of the type
 * passed as argument "channel", as article cards that open the article page.
 */
public class TuwenFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SchoolTabXueyuanAdapter articleAdapter;
    private SystemPresenter systemPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_jiaocheng_list;
    }

    @Override
    protected void init() {
        systemPresenter = new SystemPresenter(getMContext(), this);
    }

    @Override
    protected void setUpView() {
        articleAdapter = new SchoolTabXueyuanAdapter(getMContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(articleAdapter);
    }

    @Override
    protected void setUpData() {
        // getArticle takes the article type, the page and the page size, in that order.
        systemPresenter.getArticleAndNotice(getArguments().getInt("channel"), 1, 20, 0);
    }

    @Override
    public void setDate(String url, Object data) {
        if (url.equals("service/appplatform/community/v1/getArticle")) {
            articleAdapter.setNewData((List<Article>) data);
        }
    }
}
