/*
 * Backs the level-1 category list. It holds the list, the index of the selected row and one click
 * listener, and it gives each holder its item and whether that item is the selected one.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The level-1 list of categories; one of them is shown as selected.
 */
public class DiscoverLeve1Adapter extends RecyclerView.Adapter<DiscoverIndexLevel1ViewHolder> {

    private List<DiscoverOper> data = new ArrayList<>();
    /**
     * Starts at 0, so the first row is selected until setSelectPos is called.
     */
    private int selectPos;
    private OnExRvItemViewClickListener onExRvItemViewClickListener;

    public void setOnExRvItemViewClickListener(OnExRvItemViewClickListener onExRvItemViewClickListener) {
        this.onExRvItemViewClickListener = onExRvItemViewClickListener;
    }

    public void setData(List<DiscoverOper> data) {
        // The list is kept by reference, not copied, and null becomes an empty list. No refresh is
        // triggered, so callers must notify the adapter themselves.
        this.data = data == null ? new ArrayList<DiscoverOper>() : data;
    }

    public Object getDataItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getDataLastItemPosition() {
        // Returns -1 when the list is empty.
        return data.size() - 1;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Every row is rebound, so the old selected row and the new one both redraw.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscoverIndexLevel1ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiscoverIndexLevel1ViewHolder holder = new DiscoverIndexLevel1ViewHolder(parent);
        holder.setOnExRvItemViewClickListener(onExRvItemViewClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverIndexLevel1ViewHolder holder, int position) {
        holder.setOnExRvItemViewClickListener(onExRvItemViewClickListener);
        holder.invalidateView(data.get(position), position == selectPos);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
