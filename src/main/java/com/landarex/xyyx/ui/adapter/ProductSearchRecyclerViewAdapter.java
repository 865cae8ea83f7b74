/*
 * Shows suggested search terms, highlighting some at random in a darker color, and opens
 * SearchProductActivity with the tapped term as productName.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.ui.activity.home.SearchProductActivity;

public class ProductSearchRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    /**
     * Holds the layout's own text color, read from the first view bound before any highlight is
     * applied.
     */
    private ColorStateList defaultTextColor;
    public ProductSearchRecyclerViewAdapter(Context context) {
        super(R.layout.product_search_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_search_item);
        textView.setText(item);
        // Captured once on the first binding, so it reflects the layout's color rather than a
        // highlight.
        if (defaultTextColor == null) {
            defaultTextColor = textView.getTextColors();
        }
        // highlight roughly a quarter of the items at random
        if (Math.random() < 0.25f) {
            textView.setTextColor(context.getResources().getColor(R.color.blackColorPrimary));
        } else {
            // Restoring the default matters because a recycled view may still carry a highlight.
            // Since the choice is redrawn on every binding, a term's highlight can change when it
            // scrolls back into view.
            textView.setTextColor(defaultTextColor);
        }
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
