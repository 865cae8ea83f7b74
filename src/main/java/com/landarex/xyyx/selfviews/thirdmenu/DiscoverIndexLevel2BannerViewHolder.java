/*
 * Banner row of the level-2 list. It inflates its layout, binds the cover with ButterKnife, turns
 * the whole row into a tap target through the base class, and shows the row's picture.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarex.xyyx.R;
import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DiscoverIndexLevel2BannerViewHolder extends ExRvItemViewHolderBase {

    @BindView(R.id.aiv_cover)
    ImageView mAivCover;

    public DiscoverIndexLevel2BannerViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_rv_gv_third_index_level_2_banner);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initConvertView(View convertView) {
        convertView.setOnClickListener(this);
    }

    public void invalidateView(DiscoverOper entityDto) {
        if (!TextUtils.isEmpty(entityDto.getPic())) {
            Picasso.get().load(entityDto.getPic()).into(mAivCover);
        } else {
            // Holders are reused, so the old picture is cleared; otherwise a row with no picture
            // would show the image of an earlier row.
            mAivCover.setImageDrawable(null);
        }
    }
}
