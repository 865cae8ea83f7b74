/*
 * Binds one order row per OrderBean into the myoder_tb_item layout of a RecyclerView list. convert
 * first clears any state left by a reused row. It then picks the source icon from the order's
 * source label, loads the product picture, and fills the time and fee labels according to the
 * order status. Tapping the order-number area copies the order id. When the adapter was built with
 * orderAssign 2, a last step swaps the picture and title so the row describes a team member's
 * order rather than the product.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.OrderBean;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;

public class MyTBOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    private int mWidth;
    private int mHeight;
    public Context context;
    public HomeBean data;
    /**
     * Set only by the two-argument constructor and otherwise left at 0; the value 2 switches
     * convert to the team-member presentation at its end. That constructor is also the only one
     * that sets context, which convert reads for colors.
     */
    private int orderAssign;

    public MyTBOrderAdapter() {
        super(R.layout.myoder_tb_item);
    }

    public MyTBOrderAdapter(List<OrderBean> data) {
        super(R.layout.myoder_tb_item, data);
    }

    public MyTBOrderAdapter(Context context, int orderAssign) {
        super(R.layout.myoder_tb_item);
        this.context = context;
        this.orderAssign=orderAssign;
    }

    /**
     * Called by the base adapter each time a row is bound, so the views may still carry settings
     * from an earlier item; everything this method can change is put back to a default before the
     * item's own values are applied.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        ImageView iv_order_src = helper.getView(R.id.iv_order_src);
        TextView tv_order_src = helper.getView(R.id.tv_order_src);
        RelativeLayout rl_order_num = helper.getView(R.id.rl_order_num);
        RoundImageView iv_pro_pic = helper.getView(R.id.iv_pro_pic);
        TextView tv_product_title = helper.getView(R.id.tv_product_title);
        TextView tv_hint_order_time = helper.getView(R.id.tv_hint_order_time);
        TextView tv_order_create_time = helper.getView(R.id.tv_order_create_time);
        TextView tv_order_id = helper.getView(R.id.tv_order_num);
        TextView tv_hint_fee = helper.getView(R.id.tv_hint_fee);
        TextView tv_fee = helper.getView(R.id.tv_fee);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tv_unfreeze=helper.getView(R.id.tv_unfreeze);
        TextView tv_refund=helper.getView(R.id.tv_refund);
        // Both extra labels start hidden and are shown again only for a refund-tagged order or a
        // settlement-protected one.
        tv_refund.setVisibility(View.GONE);
        tv_unfreeze.setVisibility(View.GONE);
        // Clearing the strike-through flag with AND NOT undoes the one the invalid-order branch
        // sets with OR, so a row reused from an invalid order does not keep crossed-out fee text.
        tv_hint_fee.setPaintFlags(tv_hint_fee.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_fee.setPaintFlags(tv_fee.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Colors are reset for the same reason, because the invalid branch below recolors both fee
        // labels with colorPrimary.
        tv_fee.setTextColor(context.getResources().getColor(R.color.blackColorPrimary));
        tv_hint_fee.setTextColor(context.getResources().getColor(R.color.colorAccent));
        // The source label picks the icon; a label matching none of the five leaves whatever icon
        // the reused view last held.
        if (item.getOrderSrc().equals("拼多多")) {
            Picasso.get().load(R.drawable.icon_pdd).into(iv_order_src);
        } else if (item.getOrderSrc().equals("京东")) {
            Picasso.get().load(R.drawable.icon_jd).into(iv_order_src);
        } else if (item.getOrderSrc().equals("淘宝/天猫")) {
            // Only this source branch reads the refund tag: the refund label appears when the tag
            // is exactly "1", and the null check comes first so equals is never called on null.
            if (item.getRefundTag()!=null){
                if (item.getRefundTag().equals("1")){
                    tv_refund.setVisibility(View.VISIBLE);
                }
            }
            Picasso.get().load(R.drawable.icon_taobao).into(iv_order_src);
        } else if (item.getOrderSrc().equals("生活服务")) {
            Picasso.get().load(R.drawable.icon_hh).into(iv_order_src);
        } else if (item.getOrderSrc().equals("唯品会")) {
            Picasso.get().load(R.drawable.icon_vip).into(iv_order_src);
        }

        tv_order_src.setText(item.getOrderSrc());


        RequestCreator requestCreator;
        if (!StringUtils.isEmpty(item.getOrderPic())) {
            // protocol-relative URLs are stored back with an explicit scheme
            if (item.getOrderPic().startsWith("//")) {
                item.setOrderPic("http:" + item.getOrderPic());
            }
            // Later binds of the same item find the scheme already present, so the startsWith
            // check adds it at most once per item.
            requestCreator = Picasso.get().load(item.getOrderPic());
        } else {
            // When StringUtils.isEmpty reports no picture, a bundled default is loaded rather than
            // leaving the previous row's picture in place.
            requestCreator = Picasso.get().load(R.drawable.xyyx_default_pic);
        }
        // The placeholder shows while either request loads, and into starts the load on the same
        // builder.
        requestCreator.placeholder(R.drawable.product_default_h);
        requestCreator.into(iv_pro_pic);
        tvState.setText(item.getStatus());
        // Each recognised status sets the time, its caption and the fee caption together; a status
        // outside these four leaves those labels as the row's previous binding left them, though
        // the status text above is always updated.
        if (item.getStatus().equals("已付款")) {
            tv_order_create_time.setText(item.getOrderPayTime());
            tv_hint_order_time.setText("付款时间:");
            tv_hint_fee.setText("预估收益:");
            tv_fee.setText(item.getFee());
        } else if (item.getStatus().equals("已结算")) {
            // Settled orders show the finish time and the settled income.
            tv_order_create_time.setText(item.getOrderFinishTime());
            tv_hint_order_time.setText("结算时间:");
            tv_hint_fee.setText("结算收益:");
            tv_fee.setText(item.getFee());
        } else if (item.getStatus().equals("结算保护")) {
            // Settlement-protected orders show the same as settled ones, plus an unfreeze label
            // built from getOrderProtectTime.
            tv_order_create_time.setText(item.getOrderFinishTime());
            tv_hint_order_time.setText("结算时间:");
            tv_hint_fee.setText("结算收益:");
            tv_fee.setText(item.getFee());
            tv_unfreeze.setVisibility(View.VISIBLE);
            String temp = "解冻日期："+item.getOrderProtectTime();
            tv_unfreeze.setText(temp);
        } else if (item.getStatus().equals("已失效")) {
                // An invalid order shows its pay time under neutral captions and crosses out both
                // fee labels in colorPrimary, which the resets at the top of this method undo on
                // the next binding.
                tv_order_create_time.setText(item.getOrderPayTime());
                tv_hint_order_time.setText("时间:");
                tv_hint_fee.setText("收益:");
                tv_hint_fee.setPaintFlags(tv_hint_fee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_fee.setText(item.getFee());
                tv_fee.setPaintFlags(tv_fee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_fee.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tv_hint_fee.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        tv_product_title.setText(item.getProductTitle());

        tv_order_id.setText(item.getOrderId());
        // A new listener replaces the old one on every binding, and it reads the order id from the
        // TextView at click time, so it copies the id of the item currently shown.
        rl_order_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.getInstance().copyText(tv_order_id.getText().toString());
                ToastUtils.show("复制成功");
            }
        });

        // This block runs last so its image and title override those set above, and Picasso
        // replaces an earlier pending request on the same ImageView. Belong values 3 and 4 select
        // the direct and indirect team-member titles built around the member's nickname; any other
        // value keeps the product title.
        if (orderAssign==2){
            Picasso.get().load(R.drawable.spread_promotion_good_pic).placeholder(R.drawable.product_default_h).into(iv_pro_pic);
            if (item.getOrderBelong() == 3) {
                tv_product_title.setText("直属粉团成员"+item.getOrderBelongNickName()+"的订单");
            } else if (item.getOrderBelong() == 4) {
                tv_product_title.setText("间接粉团成员"+item.getOrderBelongNickName()+"的订单");
            }
        }
    }
}
