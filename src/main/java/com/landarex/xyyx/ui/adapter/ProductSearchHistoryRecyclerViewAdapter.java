/*
 * Lists past search terms; tapping one opens SearchProductActivity with that term as the
 * productName extra.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.ui.activity.home.SearchProductActivity;

public class ProductSearchHistoryRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    /**
     * The stored context is also used to start the search screen, so it has to be one that can
     * launch activities.
     */
    public ProductSearchHistoryRecyclerViewAdapter(Context context) {
        super(R.layout.product_search_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_search_item);
        textView.setText(item);
        // The listener reads the label at click time, so it sends the term currently bound to this
        // recycled view.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchProductActivity.class);
                intent.putExtra("productName",textView.getText().toString());
                context.startActivity(intent);
            }
        });
    }
}
