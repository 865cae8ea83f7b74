/*
 * Connects TeamListActivity to its layout by finding each annotated field by id under a root view
 * and casting it to its declared type. fabMain and ll_invite get click listeners that forward to
 * onViewClicked. unbind clears the fields and both listeners, and it may be called only once.
 */
package com.landarex.xyyx.ui.activity.team;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landarex.xyyx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamListActivity_ViewBinding implements Unbinder {
  private TeamListActivity target;

  /**
   * Held apart from the target's fields so that unbind can still detach the listener after those
   * fields are nulled.
   */
  private View fabMainView;

  private View inviteView;

  public TeamListActivity_ViewBinding(TeamListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Any id missing from the layout makes findRequiredView throw; the description string names
    // the field and handler in that error.
    view = Utils.findRequiredView(source, R.id.fab_main, "field 'fabMain' and method 'onViewClicked'");
    target.fabMain = Utils.castView(view, R.id.fab_main, "field 'fabMain'", FloatingActionButton.class);
    fabMainView = view;
    // The debouncing listener drops a second click that arrives immediately after the first, so
    // rapid taps do not start ShareHaibaoActivity twice or restart the scroll to the top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'onViewClicked'");
    target.ll_invite = Utils.castView(view, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamListActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target
    // reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.fabMain = null;
    target.ll_nodata = null;
    target.titlebar = null;
    target.ll_invite = null;

    fabMainView.setOnClickListener(null);
    fabMainView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
