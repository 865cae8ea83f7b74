package com.landarex.xyyx.ui.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The staggered grid the product lists use, built from a span count and an orientation.
 */
public class MMStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MMStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
