/*
 * ButterKnife binding for CrashOutAdapter's header holder. The constructor looks up each required
 * view in source by ID, casts it and stores it in the holder's fields. Four of the views also get
 * a debouncing click listener that forwards to the holder's onClick. Those four views are kept in
 * fields so unbind can detach their listeners. unbind may run only once, after construction: it
 * clears the target first, then the holder's fields, then the listeners.
 */
package com.landarex.xyyx.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CrashOutAdapter$HeaderOtherViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind call is detected.
     */
    private CrashOutAdapter.HeaderOtherViewHolder target;
    /**
     * The four clickable views are kept only so unbind can remove their listeners without looking
     * them up again.
     */
    private View viewRvBangding;
    private View viewIvEdit;
    private View viewTvQuanbutixian;
    private View viewTvTixian;

    public CrashOutAdapter$HeaderOtherViewHolder_ViewBinding(final CrashOutAdapter.HeaderOtherViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this ID. The description string
        // becomes part of that error message and names both the field and the click method.
        view = Utils.findRequiredView(source, 2131296923, "field 'rv_bangding' and method 'onClick'");
        target.rv_bangding = Utils.castView(view, 2131296923, "field 'rv_bangding'", RelativeLayout.class);
        viewRvBangding = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain fields with no click handler are found and cast in one call, and no reference to
        // them is kept here.
        target.tv_account = Utils.findRequiredViewAsType(source, 2131297305, "field 'tv_account'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, 2131297396, "field 'tv_name'", TextView.class);
        view = Utils.findRequiredView(source, 2131296593, "field 'iv_edit' and method 'onClick'");
        target.iv_edit = Utils.castView(view, 2131296593, "field 'iv_edit'", ImageView.class);
        viewIvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_money = Utils.findRequiredViewAsType(source, 2131296475, "field 'et_money'", EditText.class);
        target.tv_yue = Utils.findRequiredViewAsType(source, 2131297489, "field 'tv_yue'", TextView.class);
        view = Utils.findRequiredView(source, 2131297427, "field 'tv_quanbutixian' and method 'onClick'");
        target.tv_quanbutixian = Utils.castView(view, 2131297427, "field 'tv_quanbutixian'", TextView.class);
        viewTvQuanbutixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297465, "field 'tv_tixian' and method 'onClick'");
        target.tv_tixian = Utils.castView(view, 2131297465, "field 'tv_tixian'", TextView.class);
        viewTvTixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CrashOutAdapter.HeaderOtherViewHolder target = this.target;
        // A second unbind, or one after the target is cleared, fails loudly instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields are nulled, so the guard above trips on any
        // later call.
        this.target = null;

        target.rv_bangding = null;
        target.tv_account = null;
        target.tv_name = null;
        target.iv_edit = null;
        target.et_money = null;
        target.tv_yue = null;
        target.tv_quanbutixian = null;
        target.tv_tixian = null;

        // Each listener is removed before the saved view reference is dropped, so the views no
        // longer hold the anonymous listeners that point at the holder.
        viewRvBangding.setOnClickListener(null);
        viewRvBangding = null;
        viewIvEdit.setOnClickListener(null);
        viewIvEdit = null;
        viewTvQuanbutixian.setOnClickListener(null);
        viewTvQuanbutixian = null;
        viewTvTixian.setOnClickListener(null);
        viewTvTixian = null;
    }
}
