/*
 * Shows a list of Article rows, each with a title, a subtitle and a picture, and opens the
 * article's url in TencentWebViewActivity on tap. A separate header view, wrapped by
 * HeaderViewHolder in initHeader, holds a grid of article tags that setArticleDate fills. Tapping
 * a tag opens ArticleListActivity for that tag's id. initHeader has to run before setArticleDate.
 * Every click handler builds its Intent from the context field, which only the Context constructor
 * sets.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.selfviews.SelfGridView;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivity;
import com.landarex.xyyx.ui.activity.school.ArticleListActivity;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SchoolTabXueyuanAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    /**
     * Used to build every Intent and to start activities; the no-argument and List constructors
     * leave it unassigned.
     */
    public Context context;
    public List<Article> data;

    public SchoolTabXueyuanAdapter() {
        super(2131493023);
    }

    public SchoolTabXueyuanAdapter(Context context) {
        super(2131493023);
        this.context = context;
    }

    public SchoolTabXueyuanAdapter(List<Article> data) {
        super(2131493023, data);
    }


    /**
     * Null until initHeader runs.
     */
    public HeaderViewHolder headerHolder;

    @Override
    protected void convert(BaseViewHolder holder, final Article data) {
        RoundImageView mainPic = (RoundImageView) holder.getView(2131296577);
        LinearLayout item = (LinearLayout) holder.getView(2131296701);
        TextView title = (TextView) holder.getView(2131297313);
        TextView contentTv = (TextView) holder.getView(2131297312);

        title.setText(data.getTitle());
        contentTv.setText(data.getSubTitle());
        // An empty picture address issues no load, and the view shows the placeholder image.
        if (!StringUtils.isEmpty(data.getMainPic())) {
            Picasso.get().load(data.getMainPic()).placeholder(2131623981).error(2131623981).into(mainPic);
        } else {
            // Stops a load still queued for this recycled view, so it cannot replace the
            // placeholder once it finishes.
            Picasso.get().cancelRequest(mainPic);
            mainPic.setImageResource(2131623981);
        }
        // The listener captures this row's Article. Setting it again on each bind replaces the
        // listener left by the row that last used the view.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TencentWebViewActivity.class);
                intent.putExtra("url", data.getUrl());
                intent.putExtra("titleName", data.getTitle());
                intent.putExtra("content", data.getSubTitle());
                intent.putExtra("picUrl", data.getMainPic());
                context.startActivity(intent);
            }
        });
    }

    public void initHeader(View view) {
        headerHolder = new HeaderViewHolder(view);
    }

    /**
     * Reads headerHolder without a null check, so initHeader must be called first. The click
     * listener indexes the same list that was given to the tag adapter, so a tapped position maps
     * to the tag shown at that place.
     */
    public void setArticleDate(final List<Article> data) {
        SchoolArticleTagsAdapter articleTagsAdapter = new SchoolArticleTagsAdapter(context, data);
        headerHolder.gv_article.setAdapter(articleTagsAdapter);
        headerHolder.gv_article.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(context, ArticleListActivity.class);
                intent.putExtra("tags", data.get(position).getId());
                intent.putExtra("title", data.get(position).getTitle());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Non-static inner class; ButterKnife.bind fills gv_article from the view passed to
     * initHeader.
     */
    public class HeaderViewHolder {
        @BindView(2131296524)
        SelfGridView gv_article;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
