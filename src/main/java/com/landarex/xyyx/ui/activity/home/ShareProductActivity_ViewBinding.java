/*
 * Connects ShareProductActivity's @BindView fields to views in a layout through ButterKnife's
 * Utils, and sends clicks on six of them to target.onClick. The one-argument constructor searches
 * the window's decor view. Each clickable view is also kept in its own field so unbind can take
 * its listener off. unbind clears every field and listener and may run only once per binding.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ShareProductActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the binding is already released.
     */
    private ShareProductActivity target;

    private View view7f0901e4;
    private View view7f0901cd;
    private View view7f090196;
    private View view7f090408;
    private View view7f090092;
    private View view7f0901d2;

    public ShareProductActivity_ViewBinding(ShareProductActivity target) {
        // Uses the decor view as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ShareProductActivity_ViewBinding(final ShareProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is absent or the view has
        // another type, so a layout change fails here rather than later.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        view7f0901e4 = view;
        // Clicks go through DebouncingOnClickListener, which drops a click that arrives before the
        // previous one has finished. The activity's onClick tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pengyouquan, "field 'llPengyouquan' and method 'onClick'");
        target.llPengyouquan = Utils.castView(view, R.id.ll_pengyouquan, "field 'llPengyouquan'", LinearLayout.class);
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFengxiangZhuan = Utils.findRequiredViewAsType(source, R.id.tv_fengxiang_zhuan, "field 'tvFengxiangZhuan'", TextView.class);
        // The field named a is bound, but no click is wired to it.
        target.a = Utils.findRequiredViewAsType(source, R.id.ll_share_bar, "field 'a'", LinearLayout.class);
        target.etKouling = Utils.findRequiredViewAsType(source, R.id.et_kouling, "field 'etKouling'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cb_tkl_box, "field 'cbTklBox' and method 'onClick'");
        target.cbTklBox = Utils.castView(view, R.id.cb_tkl_box, "field 'cbTklBox'", CheckBox.class);
        view7f090092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_copy_kl, "field 'llCopyKl' and method 'onClick'");
        target.llCopyKl = Utils.castView(view, R.id.ll_copy_kl, "field 'llCopyKl'", LinearLayout.class);
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPingLun = Utils.findRequiredViewAsType(source, R.id.tv_ping_lun, "field 'tvPingLun'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_P_L, "field 'tvCopyPL' and method 'onClick'");
        target.tvCopyPL = Utils.castView(view, R.id.tv_copy_P_L, "field 'tvCopyPL'", TextView.class);
        view7f090408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save_pic, "field 'llSavePic' and method 'onClick'");
        target.llSavePic = Utils.castView(view, R.id.ll_save_pic, "field 'llSavePic'", LinearLayout.class);
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShareProductActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field references are cleared so the activity no longer points at views it might outlive.
        target.titlebar = null;
        target.llWeixin = null;
        target.llPengyouquan = null;
        target.tvFengxiangZhuan = null;
        target.a = null;
        target.etKouling = null;
        target.cbTklBox = null;
        target.llCopyKl = null;
        target.tvPingLun = null;
        target.tvCopyPL = null;
        target.llSavePic = null;
        target.recyclerView = null;

        // Listeners are removed, so the views no longer hold listeners that refer to the activity.
        view7f0901e4.setOnClickListener(null);
        view7f0901e4 = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
        view7f090092.setOnClickListener(null);
        view7f090092 = null;
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f090408.setOnClickListener(null);
        view7f090408 = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
    }
}
