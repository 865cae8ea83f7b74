/*
 * Connects the share activity's fields and clicks to its layout. The constructor looks up each
 * required view in the source view, which defaults to the window's decor view, and stores it in
 * the matching activity field. For the five clickable views it also installs a listener that
 * forwards to target.onClick and keeps the view so that unbind can remove that listener. unbind
 * nulls the activity fields, then clears the listeners; it may run only once.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class JDAndPDDShareProductActivity_ViewBinding implements Unbinder {
  private JDAndPDDShareProductActivity target;

  private View viewSavePic;

  private View viewWeixin;

  private View viewQq;

  private View viewCopyKl;

  private View viewCopyPL;

  /**
   * Using the decor view as the source makes the lookups cover the whole window content.
   */
  public JDAndPDDShareProductActivity_ViewBinding(JDAndPDDShareProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is missing from source. The description string
   * names the field and method in that error.
   */
  public JDAndPDDShareProductActivity_ViewBinding(final JDAndPDDShareProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // Clickable views are looked up untyped, then cast separately, because the same untyped view
    // also gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewWeixin = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled and reset on the main thread, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onClick'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFengxiangZhuan = Utils.findRequiredViewAsType(source, R.id.tv_fengxiang_zhuan, "field 'tvFengxiangZhuan'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'a'", LinearLayout.class);
    target.etKouling = Utils.findRequiredViewAsType(source, R.id.et_kouling, "field 'etKouling'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_copy_kl, "field 'llCopyKl' and method 'onClick'");
    target.llCopyKl = Utils.castView(view, R.id.ll_copy_kl, "field 'llCopyKl'", LinearLayout.class);
    viewCopyKl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPingLun = Utils.findRequiredViewAsType(source, R.id.tv_ping_lun, "field 'tvPingLun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_PL, "field 'tvCopyPL' and method 'onClick'");
    target.tvCopyPL = Utils.castView(view, R.id.tv_copy_PL, "field 'tvCopyPL'", TextView.class);
    viewCopyPL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_pic, "field 'llSavePic' and method 'onClick'");
    target.llSavePic = Utils.castView(view, R.id.ll_save_pic, "field 'llSavePic'", LinearLayout.class);
    viewSavePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JDAndPDDShareProductActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.llWeixin = null;
    target.llQq = null;
    target.tvFengxiangZhuan = null;
    target.llContainer = null;
    target.etKouling = null;
    target.llCopyKl = null;
    target.tvPingLun = null;
    target.tvCopyPL = null;
    target.llSavePic = null;
    target.recyclerView = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable after unbinding.
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewCopyKl.setOnClickListener(null);
    viewCopyKl = null;
    viewCopyPL.setOnClickListener(null);
    viewCopyPL = null;
    viewSavePic.setOnClickListener(null);
    viewSavePic = null;
  }
}
