/*
 * Binds ActivityTikTok's video list, tag list, back button and refresh layout to views found by
 * id, and nulls them on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type throws during binding and names the field.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTikTok_ViewBinding implements Unbinder {
  private ActivityTikTok target;

  public ActivityTikTok_ViewBinding(ActivityTikTok target) {
    // Looks up views from the decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTikTok_ViewBinding(ActivityTikTok target, View source) {
    this.target = target;

    target.rvTiktok = Utils.findRequiredViewAsType(source, R.id.rv_tiktok, "field 'rvTiktok'", RecyclerView.class);
    target.rv_fenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rv_fenlei'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityTikTok target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTiktok = null;
    target.rv_fenlei = null;
    target.iv_back = null;
    target.refreshLayout = null;
  }
}
