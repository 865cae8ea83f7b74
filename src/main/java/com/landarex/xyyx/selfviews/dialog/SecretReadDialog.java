/*
 * Shows a modal notice with fixed rich text, in which two marked phrases open pages in
 * DefaultWebViewActivity, and a positive and a negative button whose taps go to an
 * OnClickBottomListener. Callers chain setters that only store values. Those values reach the
 * views in refreshView, which runs from onCreate and again from every show(), so settings changed
 * between shows still appear. The buttons never dismiss the dialog themselves, so the listener has
 * to do that.
 */
package com.landarex.xyyx.selfviews.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.landarex.xyyx.R;

import com.landarex.xyyx.ui.activity.home.DefaultWebViewActivity;

public class SecretReadDialog extends Dialog {

    private String title, message, positive, negtive;
    private TextView titleTv, messageTv, positiveBn, negtiveBn;
    /**
     * When true, refreshView hides the negative button and its divider, leaving one button.
     */
    private boolean isSingle = false;
    private View columnLineView;

    public interface OnClickBottomListener {
        /**
         * 正面button点击
         */
        void onPositiveClick();

        /**
         * 反面button点击
         */
        void onNegtiveClick();
    }

    /**
     * May stay null, in which case button taps do nothing.
     */
    public OnClickBottomListener onClickBottomListener;
    /**
     * Used to start the web page activity from the links; the intent has no new-task flag, so an
     * Activity context is needed here.
     */
    public Context context;
    public SecretReadDialog(Context context) {
        // The second argument is the theme resource id that Dialog applies to the window.
        super(context, 2131886285);
        this.context = context;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Like the other setters, this only stores the value and returns the dialog for chaining;
     * views change only on the next refreshView.
     */
    public SecretReadDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public SecretReadDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public SecretReadDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SecretReadDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public SecretReadDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }
    /** 设置按钮接口 **/
    public SecretReadDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before initView, because findViewById looks inside it, and
        // initView must come before refreshView and initEvent, which use the found views.
        super.onCreate(savedInstanceState);
        setContentView(2131492995);
        // Outside taps no longer close the dialog, but the back key still can, since cancelable
        // stays at its default of true.
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the dialog be shown with no listener set.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    private void initView() {
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        positiveBn = findViewById(2131296828);
        negtiveBn = findViewById(2131296784);
        columnLineView = findViewById(2131296422);
    }

    private void refreshView() {
        //如果有标题
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        // 富文本
        SpannableStringBuilder span = new SpannableStringBuilder();
        // The span offsets below count characters from the start of this builder, including each
        // appended newline.
        span.append("亲爱的星辰商城用户:" + "\n");
        span.append("感谢您使用星辰商城！我们非常重视您的个人信息和隐私安全,根据最新的法律要求、以及更好的保障您的个人权益,请您务必认真阅读并透彻理解《隐私政策》及《用户协议》的全部内容。" + "\n");

        // Each link starts DefaultWebViewActivity with a "url" extra for the page and a "title"
        // extra for its heading.
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DefaultWebViewActivity.class);
                intent.putExtra("url", "https://www.legal.example/docs/others/yingsi.html");
                intent.putExtra("title","隐私政策");
                context.startActivity(intent);
            }
        };

        ClickableSpan protocolSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DefaultWebViewActivity.class);
                intent.putExtra("url", "https://www.legal.example/docs/others/yonghuxuzhi.html");
                intent.putExtra("title","用户协议");
                context.startActivity(intent);
            }
        };

        // The ranges are fixed indexes with exclusive ends, six characters each, so any edit to
        // the text above moves which characters become links.
        span.setSpan(protocolSpan, 76, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(protocolSpan2, 83, 89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour spans cover exactly the same ranges as the two clickable spans.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#F3644B")), 76, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#F3644B")), 83, 89,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would not open.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(span);


        // A null or empty text falls back to the defaults "确定" and "取消".
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so the views get filled twice; on later
        // calls only this refresh applies new setter values.
        super.show();
        refreshView();
    }
}
