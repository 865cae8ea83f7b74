/*
 * Finds the gv_article grid under the given root view for a LiveZhuanAdapter header holder, and
 * clears that field on unbind.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.landarex.xyyx.selfviews.SelfGridView;

public class LiveZhuanAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
	private LiveZhuanAdapter.HeaderViewHolder target;

	public LiveZhuanAdapter$HeaderViewHolder_ViewBinding(LiveZhuanAdapter.HeaderViewHolder target, View source) {
		this.target = target;

		target.gv_article = Utils.findRequiredViewAsType(source, R.id.gv_article, "field 'gv_article'", SelfGridView.class);
	}

	@Override
	public void unbind() {
		LiveZhuanAdapter.HeaderViewHolder target = this.target;
		// target is set to null on the first unbind, so a second unbind throws instead of running
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.gv_article = null;
	}
}
