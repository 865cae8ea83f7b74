/*
 * Shows the re_item1 layout as its entire content, with no other setup, data or state.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;

import com.landarex.xyyx.R;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.re_item1);

    }
}
