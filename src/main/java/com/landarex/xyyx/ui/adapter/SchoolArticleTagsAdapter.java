/*
 * Shows a list of articles supplied by the caller as grid cells of picture and title. Cells are
 * inflated once and rebound on reuse, and Picasso loads each picture asynchronously into the
 * cell's image view.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of article tags: each cell shows the tag's picture and title. Clicks are handled by the
 * grid's item listener.
 */
public class SchoolArticleTagsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list makes getCount throw.
     */
    private List<Article> data;

    public SchoolArticleTagsAdapter(Context context, List<Article> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The same item layout provides both the image and the text view looked up below.
            view = View.inflate(context, R.layout.item_menu_image, null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(data.get(i).getTitle());
        // An empty or missing picture address starts no load.
        if (!StringUtils.isEmpty(data.get(i).getMainPic())) {
            // Picasso shows the placeholder while loading and cancels any earlier request aimed at
            // the same image view, so a fast-scrolled cell ends up with its latest article's
            // picture.
            Picasso.get().load(data.get(i).getMainPic()).placeholder(R.mipmap.ic_error).into(imageView);
        }
        return view;
    }
}
