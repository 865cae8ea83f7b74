/*
 * Lists guide videos from VideoConfig items. Each row loads a cover through Picasso, falling back
 * to default_cover, and a tap opens GuideVideoActivity with the title, video address and picture
 * as extras. It also manages a header: initHeader binds a HeaderViewHolder to a header view, and
 * setArticleDate fills its grid with article tags, each opening ArticleListActivity.
 * setArticleDate reads headerHolder, so initHeader must run first.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.model.VideoConfig;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.selfviews.SelfGridView;
import com.landarex.xyyx.ui.activity.home.GuideVideoActivity;
import com.landarex.xyyx.ui.activity.school.ArticleListActivity;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoConfig, BaseViewHolder> {
    public Context context;
    public List<String> data;
    public HeaderViewHolder headerHolder;

    public VideoListAdapter() {
        super(R.layout.guide_item);
    }

    public VideoListAdapter(Context context) {
        super(R.layout.guide_item);
        this.context = context;
    }

    public VideoListAdapter(List<VideoConfig> data) {
        super(R.layout.guide_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoConfig data) {
        RoundImageView roundImageView = helper.getView(R.id.img_video);
        RelativeLayout layoutVideo = helper.getView(R.id.layout_video);
        // An empty picture cancels any pending load on this reused view before the default cover
        // is set. error() also shows default_cover when a load fails.
        if (!StringUtils.isEmpty(data.getPic())) {
            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(data.getPic());
            requestCreator.placeholder(R.mipmap.default_cover);
            requestCreator.error(R.mipmap.default_cover);
            requestCreator.into(roundImageView);
        } else {
            Picasso.get().cancelRequest(roundImageView);
            roundImageView.setImageResource(R.mipmap.default_cover);
        }

        // The click handler uses the bean from this bind, so the extras match the row shown.
        layoutVideo.setOnClickListener(view -> {
            Intent intent = new Intent(context, GuideVideoActivity.class);
            intent.putExtra("title", data.getTitle());
            intent.putExtra("url", data.getVideoAddress());
            intent.putExtra("img", data.getPic());
            context.startActivity(intent);
         });

    }

    /**
     * The view must contain a SelfGridView with id gv_article, because the required binding throws
     * otherwise. Calling this again replaces the holder.
     */
    public void initHeader(View view){
        headerHolder = new HeaderViewHolder(view);
    }
    public class HeaderViewHolder {
        @BindView(R.id.gv_article)
        SelfGridView gv_article;

        public HeaderViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Builds a new SchoolArticleTagsAdapter on each call. A tap at position i reads the same list,
     * so tapping the third tag sends data.get(2)'s id as "tags" and its title.
     */
    public void setArticleDate(List<Article> data){
        SchoolArticleTagsAdapter articleTagsAdapter = new SchoolArticleTagsAdapter(context,data);
        headerHolder.gv_article.setAdapter(articleTagsAdapter);
        headerHolder.gv_article.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, ArticleListActivity.class);
                intent.putExtra("tags",data.get(i).getId());
                intent.putExtra("title",data.get(i).getTitle());
                context.startActivity(intent);
            }
        });
    }

}
