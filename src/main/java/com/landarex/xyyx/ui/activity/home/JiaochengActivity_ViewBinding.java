/*
 * Binds JiaochengActivity's title bar, tab indicator and ViewPager by id under a source view,
 * casting each to its field type, and releases them in unbind. The one-argument constructor
 * searches the activity's decor view, so the layout must already be attached.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class JiaochengActivity_ViewBinding implements Unbinder {
  private JiaochengActivity target;

  public JiaochengActivity_ViewBinding(JiaochengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiaochengActivity_ViewBinding(JiaochengActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", FixedIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JiaochengActivity target = this.target;
    // Unbinding twice is rejected: the target is cleared on the first call, so the second finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
  }
}
