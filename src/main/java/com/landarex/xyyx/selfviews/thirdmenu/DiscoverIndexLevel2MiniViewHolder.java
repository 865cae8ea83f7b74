/*
 * Sub-category cell of the level-2 list, showing a title and a cover. The whole row is clickable,
 * and taps go through the base class's listener.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.xyyx.R;
import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DiscoverIndexLevel2MiniViewHolder extends ExRvItemViewHolderBase {

    @BindView(R.id.aiv_cover)
    ImageView mFivCover;
    @BindView(R.id.tv_name)
    TextView mTvName;

    public DiscoverIndexLevel2MiniViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_rv_gv_third_index_level_2_mini);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initConvertView(View convertView) {
        convertView.setOnClickListener(this);
    }

    public void invalidateView(DiscoverOper entityDto) {
        // The title is set every time, with no check, so a null title shows as empty text.
        mTvName.setText(entityDto.getTitle());
        if (!TextUtils.isEmpty(entityDto.getPic())) {
            Picasso.get().load(entityDto.getPic()).into(mFivCover);
        } else {
            // Clearing the cover stops a recycled cell from keeping the image of the row it showed
            // before.
            mFivCover.setImageDrawable(null);
        }
    }
}
