/*
 * Receives the tapped view and the holder's adapter position.
 */
package com.landarex.xyyx.selfviews.thirdmenu;

import android.view.View;

public interface OnExRvItemViewClickListener {
    void onExRvItemViewClick(View v, int position);
}
