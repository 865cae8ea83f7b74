/*
 * Renders one row per TaskHistory in the item_task_history layout, showing its task name, creation
 * time and fee with a plus sign. The header holder declares no bound fields, so initHeader only
 * keeps a holder for the view it is given.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.TaskConfig;
import com.landarex.xyyx.model.TaskHistory;

import java.util.List;

/**
 * Items come from the base adapter's list; convert reads each TaskHistory directly.
 */
public class FubiDetailAdapter extends BaseQuickAdapter<TaskHistory, BaseViewHolder> {
    public Context context;
    public HeaderViewHolder headerHolder;
    public List<TaskConfig> data;

    public FubiDetailAdapter() {
        super(R.layout.item_task_history);
    }

    public FubiDetailAdapter(List<TaskHistory> data) {
        super(R.layout.item_task_history, data);
    }

    public FubiDetailAdapter(Context context) {
        super(R.layout.item_task_history);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHistory item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        TextView tvFee = (TextView) helper.getView(R.id.tvFee);
        TextView tvTime = (TextView) helper.getView(R.id.tvTime);
        tvTitle.setText(item.getTaskName());
        tvTime.setText(item.getCreateTime());
        // The fee is prefixed with a plus sign, so a fee of 20 shows as "+20".
        tvFee.setText("+" + item.getFee());
    }

    public class HeaderViewHolder {
        /**
         * bind runs with no annotated fields or methods, so no view is looked up or given a
         * listener.
         */
        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces headerHolder on every call; the title argument sets no text.
     */
    public void initHeader(String title, View view) {
        headerHolder = new HeaderViewHolder(view);
    }
}
