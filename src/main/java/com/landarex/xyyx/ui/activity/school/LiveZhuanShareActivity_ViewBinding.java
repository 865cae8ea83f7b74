/*
 * Connects LiveZhuanShareActivity to its layout by finding each annotated field by id under a root
 * view and casting it to its declared type. The two share buttons get click listeners that forward
 * to the activity's onClick. unbind undoes this by nulling the fields and detaching the listeners,
 * and it can run only once.
 */
package com.landarex.xyyx.ui.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveZhuanShareActivity_ViewBinding implements Unbinder {
  private LiveZhuanShareActivity target;

  /**
   * Kept so that unbind can still detach the listener from this view after the target's field has
   * been nulled.
   */
  private View shareUrlView;

  private View shareHaibaoView;

  public LiveZhuanShareActivity_ViewBinding(LiveZhuanShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiveZhuanShareActivity_ViewBinding(final LiveZhuanShareActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rv_tuiguang = Utils.findRequiredViewAsType(source, R.id.rv_tuiguang, "field 'rv_tuiguang'", RecyclerView.class);
    target.rt_wenan = Utils.findRequiredViewAsType(source, R.id.rt_wenan, "field 'rt_wenan'", EditText.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_share_url, "field 'rl_share_url' and method 'onClick'");
    target.rl_share_url = Utils.castView(view, R.id.rl_share_url, "field 'rl_share_url'", RelativeLayout.class);
    shareUrlView = view;
    // DebouncingOnClickListener drops a second click that arrives immediately after the first, so
    // a double tap does not open the share sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_haibao, "field 'rl_share_haibao' and method 'onClick'");
    target.rl_share_haibao = Utils.castView(view, R.id.rl_share_haibao, "field 'rl_share_haibao'", RelativeLayout.class);
    shareHaibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveZhuanShareActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target
    // reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titlebar = null;
    target.rv_tuiguang = null;
    target.rt_wenan = null;
    target.rl_share_url = null;
    target.rl_share_haibao = null;

    shareUrlView.setOnClickListener(null);
    shareUrlView = null;
    shareHaibaoView.setOnClickListener(null);
    shareHaibaoView = null;
  }
}
