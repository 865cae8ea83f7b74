/*
 * Connects TaskZhuanFragment to its layout by assigning the required test view to its field;
 * unbind clears that field and throws when called twice.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarex.xyyx.R;

public class TaskZhuanFragment_ViewBinding implements Unbinder {
    private TaskZhuanFragment target;

    public TaskZhuanFragment_ViewBinding(TaskZhuanFragment target, View source) {
        this.target = target;
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskZhuanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.test = null;
    }
}
