/*
 * Runs a one-minute countdown on a verification-code button, with static state shared by all
 * callers. checkCountdown decides whether a countdown is still running for a type and sets
 * secondsLeft. startCountdown then ticks once a second on a Timer thread and posts each remaining
 * second to a Handler. The Handler writes the second to the view and re-enables the view at zero.
 */
package com.landarex.xyyx.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodeTimer {
    private static TextView codeView;
    private static int secondsLeft;
    private static Timer timer;
    private static long phoneDeadline;
    private static long otherDeadline;

    /**
     * Built with the no-arg Handler, so it binds to the looper of the thread that first loads this
     * class; that must be the main thread for the view updates to be allowed.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                codeView.setText("获取验证码");
                codeView.setEnabled(true);
            } else {
                codeView.setText(msg.what + "s");
                codeView.setEnabled(false);
            }
            super.handleMessage(msg);
        }
    };

    public static void startCountdown(TextView view) {
        codeView = view;
        // A running timer is not restarted; a new view only takes over the display.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message msgTop = new Message();
                    msgTop.what = secondsLeft--;
                    handler.sendMessage(msgTop);
                }
            }, 0, 1000);
        }
    }


    public static boolean checkCountdown(int countByType, boolean justForCheck) {
        long now = System.currentTimeMillis();
        long deadline = 0;
        switch (countByType) {
            case 1:
                deadline = phoneDeadline;
                break;
            case 2:
                deadline = otherDeadline;
                break;
        }

        // Types 1 and 2 keep separate deadlines. Any other type compares against 0, so it never
        // counts as running and stores nothing.
        if (now > deadline) {
            if (!justForCheck) {
                secondsLeft = 60;
                long limit = now + 60 * 1000;
                switch (countByType) {
                    case 1:
                        phoneDeadline = limit;
                        break;
                    case 2:
                        otherDeadline = limit;
                        break;
                }
            }
            return false;
        } else {
            // Example: a deadline 42.7 s away sets secondsLeft to 42.
            secondsLeft = (int) (deadline - now) / 1000;
            return true;
        }
    }
}
