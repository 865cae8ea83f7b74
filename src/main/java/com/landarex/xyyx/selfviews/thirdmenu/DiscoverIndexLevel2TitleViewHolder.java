/*
 * Category heading row of the level-2 list; taps anywhere on the row are reported through the base
 * class's listener.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarex.xyyx.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DiscoverIndexLevel2TitleViewHolder extends ExRvItemViewHolderBase {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_more)
    TextView mTvMore;

    public DiscoverIndexLevel2TitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_rv_gv_third_index_level_2_title);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initConvertView(View convertView) {
        // The row's click goes to the holder's own onClick, which forwards the adapter position.
        convertView.setOnClickListener(this);
    }

    public void invalidateView(Oper entityDto) {
        // A null entry gives an empty title instead of a NullPointerException.
        mTvTitle.setText(entityDto == null ? "" : entityDto.getTitle());
    }
}
