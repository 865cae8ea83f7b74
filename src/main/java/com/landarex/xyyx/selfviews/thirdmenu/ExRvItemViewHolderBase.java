package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder that inflates its own layout. A subclass that wants taps sets this holder as the click
 * listener in initConvertView; each tap is reported with the holder's adapter position.
 */
public abstract class ExRvItemViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnExRvItemViewClickListener onExRvItemViewClickListener;

    public ExRvItemViewHolderBase(ViewGroup parent, int layoutResId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        initConvertView(itemView);
    }

    public View getConvertView() {
        return itemView;
    }

    protected void initConvertView(View convertView) {
    }

    public void setOnExRvItemViewClickListener(OnExRvItemViewClickListener onExRvItemViewClickListener) {
        this.onExRvItemViewClickListener = onExRvItemViewClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onExRvItemViewClickListener != null) {
            onExRvItemViewClickListener.onExRvItemViewClick(v, getAdapterPosition());
        }
    }
}
