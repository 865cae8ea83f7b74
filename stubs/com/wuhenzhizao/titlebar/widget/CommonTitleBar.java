/*
 * Stand-in for the wuhenzhizao TitleBar library (com.wuhenzhizao.titlebar), written from the
 * app's calls. A RelativeLayout with a left back button, a centre title TextView and two holders
 * for custom views (centre and right). The layout tag may name the custom views and a right text
 * with the attributes in res/values/attrs_titlebar.xml:
 *   app:centerCustomView="@layout/..."  inflated into the centre holder (the title is hidden)
 *   app:rightCustomView="@layout/..."   inflated into the right holder
 *   app:rightText="..."                 a right TextView that reports ACTION_RIGHT_TEXT
 *   app:showLeftButton="false"          hides the back button
 * It has no status bar handling, search box, themes or other title bar attributes.
 */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {

    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    private TextView leftButton;
    private TextView centerTextView;
    private FrameLayout centerCustomView;
    private FrameLayout rightCustomView;
    private TextView rightTextView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int centerLayout = 0;
        int rightLayout = 0;
        CharSequence rightText = null;
        boolean showLeftButton = true;
        // Attributes are matched by their local name in any namespace and read straight from the
        // tag. Values set through a style or theme are therefore not seen, unlike the library,
        // which reads them with obtainStyledAttributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("centerCustomView".equals(name)) {
                centerLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("rightCustomView".equals(name)) {
                rightLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("rightText".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                rightText = res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
            } else if ("showLeftButton".equals(name)) {
                showLeftButton = attrs.getAttributeBooleanValue(i, true);
            }
        }
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());

        leftButton = new TextView(context);
        leftButton.setId(View.generateViewId());
        leftButton.setText("返回");
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setMinHeight(height);
        leftButton.setPadding(height / 4, 0, height / 4, 0);
        leftButton.setOnClickListener(clicks);
        leftButton.setVisibility(showLeftButton ? VISIBLE : GONE);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftButton, leftParams);

        rightCustomView = new FrameLayout(context);
        rightCustomView.setId(View.generateViewId());
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightCustomView, rightParams);
        if (rightLayout != 0) {
            LayoutInflater.from(context).inflate(rightLayout, rightCustomView, true);
        }
        if (rightText != null) {
            rightTextView = new TextView(context);
            rightTextView.setText(rightText);
            rightTextView.setGravity(Gravity.CENTER);
            rightTextView.setMinHeight(height);
            rightTextView.setPadding(height / 4, 0, height / 4, 0);
            rightTextView.setOnClickListener(clicks);
            rightCustomView.addView(rightTextView);
        }

        centerTextView = new TextView(context);
        centerTextView.setSingleLine(true);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        centerCustomView = new FrameLayout(context);
        LayoutParams customParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        customParams.addRule(RIGHT_OF, leftButton.getId());
        customParams.addRule(LEFT_OF, rightCustomView.getId());
        customParams.addRule(CENTER_VERTICAL);
        addView(centerCustomView, customParams);
        if (centerLayout != 0) {
            LayoutInflater.from(context).inflate(centerLayout, centerCustomView, true);
            centerTextView.setVisibility(GONE);
        }
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    private final OnClickListener clicks = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }
            if (v == leftButton) {
                listener.onClicked(v, ACTION_LEFT_BUTTON, null);
            } else if (v == rightTextView) {
                listener.onClicked(v, ACTION_RIGHT_TEXT, null);
            }
        }
    };

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
