/*
 * Binds the views of BrandDetailAdapter.HeaderViewHolder in ButterKnife's style. The constructor
 * looks up six views in the source view by id, checks their types, and stores them in the holder's
 * fields. unbind clears those fields and can run only once.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.RoundImageView;

public class BrandDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private BrandDetailAdapter.HeaderViewHolder target;

    public BrandDetailAdapter$HeaderViewHolder_ViewBinding(BrandDetailAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in its message.
        target.iv_pic1 = (RoundImageView) Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'iv_pic1'", RoundImageView.class);
        target.tv_brand_name = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
        target.tv_brand_desc = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_brand_desc, "field 'tv_brand_desc'", TextView.class);
        target.tv_brand_sell = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_brand_sell, "field 'tv_brand_sell'", TextView.class);
        target.tv_brand_comment = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_brand_comment, "field 'tv_brand_comment'", TextView.class);
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BrandDetailAdapter.HeaderViewHolder target = this.target;
        // A second unbind call fails here, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a repeated call is caught by
        // the check above.
        this.target = null;

        target.iv_pic1 = null;
        target.tv_brand_name = null;
        target.tv_brand_desc = null;
        target.tv_brand_sell = null;
        target.tv_brand_comment = null;
        target.recyclerView = null;
    }
}
