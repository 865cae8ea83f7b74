/*
 * Picks a holder for each row type. Title rows get the heading holder, banner rows get the banner
 * holder, and any other type gets the sub-category cell. getSelectPosition finds where a
 * category's heading sits in the flat list.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The level-2 list: category title rows, banner rows and sub-category cells, as made by
 * DiscoverIndexUtil.merageOperLevel2List.
 */
public class DiscoverLevel2Adapter extends RecyclerView.Adapter<ExRvItemViewHolderBase> {

    private List<DiscoverOper> data = new ArrayList<>();
    private OnExRvItemViewClickListener onExRvItemViewClickListener;

    public void setOnExRvItemViewClickListener(OnExRvItemViewClickListener onExRvItemViewClickListener) {
        this.onExRvItemViewClickListener = onExRvItemViewClickListener;
    }

    public void setData(List<DiscoverOper> data) {
        // The list is kept by reference with no notify call, so the caller must refresh the list
        // after setting it.
        this.data = data == null ? new ArrayList<DiscoverOper>() : data;
    }

    public Object getDataItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getDataItemViewType(int position) {
        // A position out of range reports the sub-category type instead of failing; this matches
        // the field's default.
        return position >= 0 && position < data.size() ? data.get(position).getItemType() : DiscoverOper.TYPE_MINI;
    }

    /**
     * Position of the title row of the category with the given id, or -1.
     */
    public int getSelectPosition(int elementId) {
        // Scans from the top, so when ids repeat the first title row wins. Only rows flagged as
        // titles are compared, so a banner or cell with the same id is skipped. Example: rows
        // [title 5, mini, title 7] with id 7 give 2.
        for (int i = 0; i < data.size(); i++) {
            DiscoverOper oper = data.get(i);
            if (oper.isTypeTitle() && oper.getElement_id() == elementId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return getDataItemViewType(position);
    }

    @NonNull
    @Override
    public ExRvItemViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExRvItemViewHolderBase holder;
        if (viewType == DiscoverOper.TYPE_TITLE) {
            holder = new DiscoverIndexLevel2TitleViewHolder(parent);
        } else if (viewType == DiscoverOper.TYPE_BANNER) {
            holder = new DiscoverIndexLevel2BannerViewHolder(parent);
        } else {
            holder = new DiscoverIndexLevel2MiniViewHolder(parent);
        }
        // The listener is set at creation and again at each bind, so holders pick up a listener
        // that was changed after they were made.
        holder.setOnExRvItemViewClickListener(onExRvItemViewClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExRvItemViewHolderBase holder, int position) {
        holder.setOnExRvItemViewClickListener(onExRvItemViewClickListener);
        DiscoverOper oper = data.get(position);
        // The bind branches on the holder's class, so it follows whatever onCreateViewHolder built
        // for that view type.
        if (holder instanceof DiscoverIndexLevel2TitleViewHolder) {
            ((DiscoverIndexLevel2TitleViewHolder) holder).invalidateView(oper);
        } else if (holder instanceof DiscoverIndexLevel2BannerViewHolder) {
            ((DiscoverIndexLevel2BannerViewHolder) holder).invalidateView(oper);
        } else if (holder instanceof DiscoverIndexLevel2MiniViewHolder) {
            ((DiscoverIndexLevel2MiniViewHolder) holder).invalidateView(oper);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
