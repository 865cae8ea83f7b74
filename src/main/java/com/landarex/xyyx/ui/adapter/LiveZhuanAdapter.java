/*
 * Lists Article rows, each with a title, a subtitle and an optional picture; tapping a row opens
 * the article's url in TencentWebViewActivity. A header, bound through initHeader, holds a grid of
 * article tags that setArticleDate fills; tapping a tag opens ArticleListActivity for that tag.
 * initHeader must run before setArticleDate, because setArticleDate reads headerHolder.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.selfviews.SelfGridView;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivity;
import com.landarex.xyyx.ui.activity.school.ArticleListActivity;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class LiveZhuanAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public Context context;
    public List<Article> data;
    public HeaderViewHolder headerHolder;


    public LiveZhuanAdapter(Context context) {
        super(R.layout.item_live_zhuan);
        this.context = context;
    }

    public LiveZhuanAdapter(List<Article> data) {
        super(R.layout.item_live_zhuan, data);
    }

    public LiveZhuanAdapter() {
        super(R.layout.item_live_zhuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        RoundImageView iv_article_icon = helper.getView(R.id.iv_article_icon);
        LinearLayout ll_article = helper.getView(R.id.ll_article);

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);

        tv_title.setText(item.getTitle());
        tv_content.setText(item.getSubTitle());
        // With an empty main picture no load starts, so a reused image view may keep the picture
        // from an earlier row.
        if (!StringUtils.isEmpty(item.getMainPic())) {
            RequestCreator s = com.squareup.picasso.Picasso.get().load(item.getMainPic());
            s.placeholder (R.mipmap.ic_error);
            s.error (R.mipmap.ic_error);
            s.into(iv_article_icon);
        }

        // The url, title, subtitle and picture are sent under the extras url, titleName, content
        // and picUrl.
        ll_article.setOnClickListener(v -> {
            Intent intent = new Intent(context, TencentWebViewActivity.class);
            intent.putExtra("url", item.getUrl());
            intent.putExtra("titleName", item.getTitle());
            intent.putExtra("content", item.getSubTitle());
            intent.putExtra("picUrl", item.getMainPic());
            context.startActivity(intent);
        });
    }

    public void initHeader(View view) {
        headerHolder = new HeaderViewHolder(view);
    }

    /**
     * Makes a new SchoolArticleTagsAdapter on each call. The click listener reads the same list
     * given here, so grid positions match list entries: tapping the third tag sends data.get(2)'s
     * id as tags and its title as title.
     */
    public void setArticleDate(List<Article> data) {
        SchoolArticleTagsAdapter mArticleAdapter = new SchoolArticleTagsAdapter(context, data);
        headerHolder.gv_article.setAdapter(mArticleAdapter);
        headerHolder.gv_article.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, ArticleListActivity.class);
            intent.putExtra("tags", data.get(position).getId());
            intent.putExtra("title", data.get(position).getTitle());
            context.startActivity(intent);
        });
    }

    /**
     * As an inner class it holds a reference to the adapter; ButterKnife fills gv_article in the
     * constructor.
     */
    public class HeaderViewHolder {
        @BindView(R.id.gv_article)
        SelfGridView gv_article;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
