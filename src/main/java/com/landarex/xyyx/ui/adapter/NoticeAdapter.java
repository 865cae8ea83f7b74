/*
 * Shows income notices in one list, where each NoticeEntity's item type selects one of the layouts
 * registered for types 1 to 10. Most types keep their details as a JSON string in the IncomeLog's
 * income comment. convert parses that string with fastjson and copies named fields such as
 * orderNum, fee and time into the row's TextViews. The two commission-reward types also make their
 * row open a share screen through LoginRouter. Registration happens in the constructor, because
 * the base adapter inflates each row from the layout registered for its type.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.IncomeLog;
import com.landarex.xyyx.model.NoticeEntity;
import com.landarex.xyyx.utils.LoginRouter;

import java.util.List;

public class NoticeAdapter extends BaseMultiItemQuickAdapter<NoticeEntity, BaseViewHolder> {
    public Context context;

    public NoticeAdapter(List<NoticeEntity> data, Context context) {
        super(data);
        this.context = context;
        // Types 3 and 4 register the same reward layout, and 7 and 8 share another; convert tells
        // 3 from 4 by the item type so it can choose the title.
        addItemType(1, R.layout.notice_order_item);
        addItemType(2, R.layout.notice_order_add_item);
        addItemType(3, R.layout.notice_reward_item);
        addItemType(4, R.layout.notice_reward_item);
        addItemType(5, R.layout.notice_tixian_item);
        addItemType(6, R.layout.notice_sign_in_item);
        addItemType(7, R.layout.notice_tixian_succss_item);
        addItemType(8, R.layout.notice_tixian_succss_item);
        addItemType(9, R.layout.notice_order_user_task);
        addItemType(10, R.layout.layout_exchange_coin_item);


    }

    /**
     * The holder's view type is the NoticeEntity's item type, so it matches the keys registered in
     * the constructor; a type with no case below is inflated but keeps its layout's own text.
     */
    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        int type = helper.getItemViewType();
        JSONObject jsonObject;
        // Every handled case reads this same IncomeLog, whose income comment holds JSON with keys
        // that differ by type.
        IncomeLog incomeLog = item.getIncomeLog();
        switch (type) {
            case 1:
                //订单
                TextView tvNoticeOrderId = helper.getView(R.id.tv_notice_order_id);
                TextView tvProductName = helper.getView(R.id.tv_product_title);
                TextView tvOrderNum = helper.getView(R.id.tv_order_num);
                TextView tvPrice = helper.getView(R.id.tv_price);
                TextView tvFee = helper.getView(R.id.tv_fee);
                TextView tvAddOrderTime = helper.getView(R.id.tv_order_create_time);
                String content = incomeLog.getIncomeComment();
                // fastjson's getString returns null for a key the JSON lacks, and setText(null)
                // shows an empty label, so a missing field blanks that label instead of failing.
                jsonObject = JSON.parseObject(content);
                // Concatenation turns the id into a String, so setText takes its text overload
                // rather than one that reads an int as a resource id.
                tvNoticeOrderId.setText(incomeLog.getId() + "");
                // Only the product name gets a caption prefix; the other fields are shown exactly
                // as stored.
                tvProductName.setText("产品名称:" + jsonObject.getString("productName"));
                tvOrderNum.setText(jsonObject.getString("orderNum"));
                tvPrice.setText(jsonObject.getString("price"));
                tvFee.setText(jsonObject.getString("fee"));
                tvAddOrderTime.setText(jsonObject.getString("time"));
                break;
            case 2:
                // Type 2 reads the same six fields with the same keys as type 1 and differs only
                // in the layout it writes into.
                TextView tvNoticeOrderId1 = helper.getView(R.id.tv_notice_order_id);
                TextView tvProductName1 = helper.getView(R.id.tv_product_title);
                TextView tvOrderNum1 = helper.getView(R.id.tv_order_num);
                TextView tvPrice1 = helper.getView(R.id.tv_price);
                TextView tvFee1 = helper.getView(R.id.tv_fee);
                TextView tvAddOrderTime1 = helper.getView(R.id.tv_order_create_time);
                String content1 = incomeLog.getIncomeComment();
                JSONObject jsonObject1 = JSON.parseObject(content1);
                tvNoticeOrderId1.setText(incomeLog.getId() + "");
                tvProductName1.setText("产品名称:" + jsonObject1.getString("productName"));
                tvOrderNum1.setText(jsonObject1.getString("orderNum"));
                tvPrice1.setText(jsonObject1.getString("price"));
                tvFee1.setText(jsonObject1.getString("fee"));
                tvAddOrderTime1.setText(jsonObject1.getString("time"));
                break;
            case 3:
                //佣金奖励 直属
                RelativeLayout rlReward3 = helper.getView(R.id.rl_reward1);
                TextView tvTitle3 = helper.getView(R.id.tv_title);
                TextView tvOrderNum3 = helper.getView(R.id.tv_notice_order_id);
                TextView tvUserName3 = helper.getView(R.id.tv_product_name);
                TextView tvFee3 = helper.getView(R.id.tv_fee);
                TextView tvTime3 = helper.getView(R.id.tv_order_create_time);
                String content3 = incomeLog.getIncomeComment();
                JSONObject jsonObject3 = JSON.parseObject(content3);
                // Types 3 and 4 fill the shared reward layout the same way and differ only in this
                // title, direct versus indirect team member; the user name goes into
                // tv_product_name.
                tvTitle3.setText("直属粉团成员下单佣金奖励");
                tvOrderNum3.setText(jsonObject3.getString("orderNum"));
                tvUserName3.setText(jsonObject3.getString("userName"));
                tvFee3.setText(jsonObject3.getString("fee"));
                tvTime3.setText(jsonObject3.getString("time"));
                // Tapping the reward row passes the context and the target name
                // ShareHaibaoActivity to LoginRouter.routeWithLogin with no extra data; the
                // listener is set again on every binding, replacing the old one.
                rlReward3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginRouter.routeWithLogin(NoticeAdapter.this.context, "ShareHaibaoActivity", null);
                    }
                });
                break;
            case 4:
                //佣金奖励 间接
                RelativeLayout rlReward = helper.getView(R.id.rl_reward1);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvOrderNum4 = helper.getView(R.id.tv_notice_order_id);
                TextView tvUserName = helper.getView(R.id.tv_product_name);
                TextView tvFee4 = helper.getView(R.id.tv_fee);
                TextView tvTime = helper.getView(R.id.tv_order_create_time);
                String content4 = incomeLog.getIncomeComment();
                JSONObject jsonObject4 = JSON.parseObject(content4);
                tvTitle.setText("间接粉团成员下单佣金奖励");
                tvOrderNum4.setText(jsonObject4.getString("orderNum"));
                tvUserName.setText(jsonObject4.getString("userName"));
                tvFee4.setText(jsonObject4.getString("fee"));
                tvTime.setText(jsonObject4.getString("time"));
                rlReward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginRouter.routeWithLogin(NoticeAdapter.this.context, "ShareHaibaoActivity", null);
                    }
                });
                break;
            case 5:
                // Type 5 shows the log id together with the fee and time taken from the JSON.
                String content5 = incomeLog.getIncomeComment();
                JSONObject jsonObject5 = JSON.parseObject(content5);
                TextView tvId = helper.getView(R.id.tv_notice_order_id);
                TextView tvFee5 = helper.getView(R.id.tv_fee);
                TextView tvTime5 = helper.getView(R.id.tv_order_create_time);
                tvId.setText(incomeLog.getId() + "");
                tvFee5.setText(jsonObject5.getString("fee"));
                tvTime5.setText(jsonObject5.getString("time"));
                break;
            case 7:
                String content7 = incomeLog.getIncomeComment();
                JSONObject jsonObject7 = JSON.parseObject(content7);
                // Type 7 shows the payout account and holder name from the alipayAccount and
                // alipayName keys, plus the fee and time in the tixian views.
                TextView tvId7 = helper.getView(R.id.tv_notice_order_id);
                TextView tvOrderId7 = helper.getView(R.id.tv_order_num);
                TextView tvAlipayCount7 = helper.getView(R.id.tv_alipay_accout);
                TextView tvAlipayName7 = helper.getView(R.id.tv_alipay_name);
                TextView tvFee7 = helper.getView(R.id.tv_tixian_fee);
                TextView tvTixianTIme7 = helper.getView(R.id.tv_tixian_time);
                tvId7.setText(incomeLog.getId() + "");
                tvOrderId7.setText(jsonObject7.getString("orderNum"));
                tvAlipayCount7.setText(jsonObject7.getString("alipayAccount"));
                tvAlipayName7.setText(jsonObject7.getString("alipayName"));
                tvFee7.setText(jsonObject7.getString("fee"));
                tvTixianTIme7.setText(jsonObject7.getString("time"));
                break;
            case 9:
                String content9 = incomeLog.getIncomeComment();
                JSONObject jsonObject10 = JSON.parseObject(content9);
                TextView tvId10 = helper.getView(R.id.tv_notice_order_id);
                // Type 9 uses two time sources: tv_time shows the JSON time, while
                // tv_order_create_time shows the log's own createTime converted to text.
                TextView tvTime10 = helper.getView(R.id.tv_time);
                TextView tvFee10 = helper.getView(R.id.tv_fee);
                TextView tvTixianTime10 = helper.getView(R.id.tv_order_create_time);
                tvId10.setText(incomeLog.getId() + "");
                tvTime10.setText(jsonObject10.getString("time"));
                tvFee10.setText(jsonObject10.getString("fee"));
                tvTixianTime10.setText(incomeLog.getCreateTime() + "");
                break;
            case 10:
                String content10 = incomeLog.getIncomeComment();
                // Type 10 puts the log id into tv_notice_order_id and the JSON coin value into
                // tv_coin_account; the local variable names do not match the views they hold.
                JSONObject jsonObject9 = JSON.parseObject(content10);
                TextView tvAlipayCount10 = helper.getView(R.id.tv_notice_order_id);
                TextView tvAlipayAccount10 = helper.getView(R.id.tv_order_num);
                TextView tvAlipayName10 = helper.getView(R.id.tv_coin_account);
                TextView tvFee11 = helper.getView(R.id.tv_fee);
                TextView tvTime11 = helper.getView(R.id.tv_tixian_time);
                tvAlipayCount10.setText(incomeLog.getId() + "");
                tvAlipayAccount10.setText(jsonObject9.getString("orderNum"));
                tvAlipayName10.setText(jsonObject9.getString("coin"));
                tvFee11.setText(jsonObject9.getString("fee"));
                tvTime11.setText(jsonObject9.getString("time"));
                break;
        }
    }
}
