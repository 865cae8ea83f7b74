/*
 * Sets the spacing around each item in the second-level list according to its holder type. Title
 * rows get a top gap and equal side insets. Mini items get a top gap plus an outer margin only in
 * the first and third grid columns. Banners get their own top gap and side insets, and any other
 * holder gets no offset from here.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.utils.DensityUtils;

public class DiscoverIndexLevel2Decoration extends ExRvDecoration {
    @Override
    protected void getExRvItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        // This cast assumes every child in the list uses an ExRvItemViewHolderBase holder.
        ExRvItemViewHolderBase holder = (ExRvItemViewHolderBase) parent.getChildViewHolder(itemView);
        if ( holder instanceof  DiscoverIndexLevel2TitleViewHolder) {
            outRect.top = DensityUtils.dp2px(20.0F);
            outRect.left = outRect.right = DensityUtils.dp2px(14.0F);
        } else if (holder instanceof DiscoverIndexLevel2MiniViewHolder) {
            // The cast holds only when the list uses a GridLayoutManager. A span index of 1, the
            // middle column, gets only the top gap.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.getConvertView().getLayoutParams();
            // Only the outer columns of the three-column grid get a side margin
            int spanIndex = layoutParams.getSpanIndex();
            if (spanIndex == 0) {
                outRect.left = DensityUtils.dp2px(25.0F);
            } else if (spanIndex == 2) {
                outRect.right = DensityUtils.dp2px(25.0F);
            }
            outRect.top = DensityUtils.dp2px(15.0F);
        } else if (holder instanceof DiscoverIndexLevel2BannerViewHolder) {
            outRect.top = DensityUtils.dp2px(19.0F);
            outRect.left = outRect.right = DensityUtils.dp2px(10.0F);
        }
    }
}
