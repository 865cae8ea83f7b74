/*
 * Forwards RecyclerView's offset query to getExRvItemOffsets, so subclasses only fill in outRect.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration whose subclasses only give each item's offsets.
 */
public abstract class ExRvDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        getExRvItemOffsets(outRect, view, parent, state);
    }

    /**
     * RecyclerView zeroes outRect before asking, so if it is left untouched the item gets no
     * spacing.
     */
    protected abstract void getExRvItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state);
}
