/*
 * ButterKnife binding for FenghongAdapter's header holder. It finds and casts each of the five
 * required TextViews by ID and stores them in the holder's fields; none of them gets a click
 * listener. unbind clears the target first, so a second call throws, then nulls all five fields.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FenghongAdapter$HeaderOtherViewHolder_ViewBinding implements Unbinder {
    private FenghongAdapter.HeaderOtherViewHolder target;

    public FenghongAdapter$HeaderOtherViewHolder_ViewBinding(FenghongAdapter.HeaderOtherViewHolder target, View source) {
        this.target = target;

        target.tv_onetitle = Utils.findRequiredViewAsType(source, 2131297407, "field 'tv_onetitle'", TextView.class);
        target.tv_oneIncome = Utils.findRequiredViewAsType(source, 2131297406, "field 'tv_oneIncome'", TextView.class);
        target.tv_twoTtile = Utils.findRequiredViewAsType(source, 2131297476, "field 'tv_twoTtile'", TextView.class);
        target.tv_twoIncome = Utils.findRequiredViewAsType(source, 2131297475, "field 'tv_twoIncome'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, 2131297449, "field 'tv_status'", TextView.class);
    }

    @Override
    public void unbind() {
        FenghongAdapter.HeaderOtherViewHolder target = this.target;
        // The target is nulled before the fields, so any later unbind trips this guard instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_onetitle = null;
        target.tv_oneIncome = null;
        target.tv_twoTtile = null;
        target.tv_twoIncome = null;
        target.tv_status = null;
    }
}
