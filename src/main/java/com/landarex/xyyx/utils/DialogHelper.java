/*
 * Builds and shows dialogs: a centred loading dialog that the caller later closes with
 * dismissDialog, and two bottom share sheets. Both sheets inflate the same share_layout and differ
 * only in what their two share rows send. One sheet captures a given view, saves it through
 * ImageSaver and hands the file to ShareUtils. The other passes a link, title, description and
 * thumbnail straight to ShareUtils. Each sheet's window is sized by hand to the screen width and
 * the layout's own measured height before it is shown.
 */
package com.landarex.xyyx.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import com.landarex.xyyx.R;

public class DialogHelper {

    /**
     * Shows the dialog before returning it, so the caller keeps the reference only to pass to
     * dismissDialog later. Back can cancel it but a touch outside cannot, and the window behind is
     * not dimmed.
     */
    public static Dialog showCenterDialog(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.loadingdialog, null);

        LinearLayout layout = view.findViewById(R.id.dialog_view);


        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);//这里使用自定义的dialog
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));


        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogAnim); // 添加动画

        dialog.show();
        return dialog;

    }

    /**
     * Does nothing for a null dialog or one that is no longer showing, so it can be called from
     * several exit paths.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * The two share rows capture view when they are tapped, not when the sheet opens. The chat row
     * sends only the image, and the moments row adds text. Sharing does not close the sheet; only
     * the cancel row does.
     */
    public static void showShareSheet(Context context, View view, String text) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 获取自定义Dialog布局中的控件
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        LinearLayout ll_wechat_share = layout.findViewById(R.id.ll_wechat_share);
        LinearLayout ll_wechat_circle = layout.findViewById(R.id.ll_wechat_circle);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ll_wechat_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveBitmapForShare ignores the "1" argument and names the file by the clock, so
                // each tap writes a new file.
                File file = ImageSaver.saveBitmapForShare(ImageSaver.captureView(view), "1", context);
                ShareUtils.shareFileToWechat(file);

            }
        });

        ll_wechat_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = ImageSaver.saveBitmapForShare(ImageSaver.captureView(view), "1", context);
                ShareUtils.shareTextFileToMoments(text, file);
            }
        });


        //将布局设置给Dialog
        dialog.setContentView(layout);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);


        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //将布局的下边距设置为0

        lp.x = 0;
        // Under bottom gravity, y is the gap above the screen's bottom edge, so zero keeps the
        // sheet flush with the bottom.
        lp.y = 0;

        //设置Dialog的宽度为当前手机屏幕的宽度
        lp.width = context.getResources().getDisplayMetrics().widthPixels;

        // A zero MeasureSpec is UNSPECIFIED mode, so the layout reports its natural height with no
        // parent limit, and that height becomes the window height.
        layout.measure(0, 0);//通知控件测量
        lp.height = layout.getMeasuredHeight();

        lp.alpha = 9.0f; //设置本身透明度

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框


    }

    /**
     * Uses the same sheet and sizing as showShareSheet, but nothing is captured. Both rows send
     * url, title and desc as a web page with bitmap as its thumbnail. The listeners capture these
     * arguments and read them only when a row is tapped.
     */
    public static void showWebShareSheet(Context context, String url, String title, String desc, Bitmap bitmap) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 获取自定义Dialog布局中的控件
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        LinearLayout ll_wechat_share = layout.findViewById(R.id.ll_wechat_share);
        LinearLayout ll_wechat_circle = layout.findViewById(R.id.ll_wechat_circle);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ll_wechat_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareUtils.shareWebLinkToWechat(url, title, desc, bitmap);

            }
        });

        ll_wechat_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWebLinkToMoments(url, title, desc, bitmap);
            }
        });


        //将布局设置给Dialog
        dialog.setContentView(layout);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);


        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //将布局的下边距设置为0

        lp.x = 0;
        lp.y = 0;

        //设置Dialog的宽度为当前手机屏幕的宽度
        lp.width = context.getResources().getDisplayMetrics().widthPixels;

        layout.measure(0, 0);//通知控件测量
        lp.height = layout.getMeasuredHeight();

        lp.alpha = 9.0f; //设置本身透明度

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框


    }


}
