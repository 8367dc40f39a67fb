/*
 * Shows toast messages with a duration chosen by length: up to 7 characters get a short library
 * toast, 8 to 30 a long one, and more than 30 a centered white-on-translucent-black toast that is
 * re-shown until a 5-second countdown hides it. The long-toast path shares static state across
 * calls: the current Toast, the countdown, the canceled flag and a main-looper Handler with its
 * repeat Runnable. showLongToast calls hide() first, so a new long message replaces the old one,
 * then starts the countdown and the repeat loop. hide() stops all three and sets canceled back to
 * true.
 */
package com.galtevel.okrmanagement.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;


public class ToastUtils {

    /**
     * 短时间显示Toast
     *
     * @param message
     */
    public static final void showShort(String message) {
        // The length rules in showMsg(String) decide the duration, not this method.
        showMsg(message);
    }


    /**
     * 显示Toast
     *
     * @param message
     */
    public static final void showMsg(String message, String defaultMessage) {
        // An empty message is replaced by defaultMessage before the same length rules as
        // showMsg(String) apply.
        if (StringUtil.isEmpty(message)) {
            message = defaultMessage;
        }
        if (!StringUtils.isTrimEmpty(message)) {
            if (message.length() > 30) {
                showLongToast(message);
            } else if (message.length() > 7) {
                com.blankj.utilcode.util.ToastUtils.showLong(message);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(message);
            }
        }
    }

    /**
     * 显示Toast
     *
     * @param message
     */
    public static final void showMsg(String message) {
        // Blank or whitespace-only text shows nothing. A 12-character message takes the middle
        // branch and gets a long library toast; a 31-character one gets the custom repeating
        // toast.
        if (!StringUtils.isTrimEmpty(message)) {
            if (message.length() > 30) {
                showLongToast(message);
            } else if (message.length() > 7) {
                com.blankj.utilcode.util.ToastUtils.showLong(message);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(message);
            }
        }
    }

    public static final void showMsg(int message) {
        // The resource id is resolved to text only to measure its length. The two shorter branches
        // pass the id itself to the library.
        CharSequence charSequence = com.blankj.utilcode.util.Utils.getApp().getResources().getText(message);
        if (!TextUtils.isEmpty(charSequence)) {
            if (charSequence.length() > 30) {
                showLongToast(charSequence.toString());
            } else if (charSequence.length() > 7) {
                com.blankj.utilcode.util.ToastUtils.showLong(message);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(message);
            }
        }
    }

    /**
     * Only one custom long toast is held at a time; hide() cancels it before a new one is created.
     */
    private static Toast mToast;
    /**
     * Countdown whose only job is to call hide() when it finishes; its ticks do nothing.
     */
    static class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            hide();
        }
    }
    /**
     * True while no custom toast loop is running; showUntilCancel returns as soon as it sees true.
     */
    private static boolean canceled = true;
    private static TimeCount time;
    /**
     * Bound to the main looper, so the repeat runnable runs on the UI thread, and hide() removes
     * it from the same queue.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final Runnable sRepeat = new Runnable() {
        @Override
        public void run() {
            showUntilCancel();
        }
    };

    /**
     * 方法说明：可控制显示时间的toast
     *
     * @param msg
     */
    private static void showLongToast(final String msg) {
        // 在子线程中不能启用look
        ThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                hide();
                mToast = Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), msg, Toast.LENGTH_LONG);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                TextView message = mToast.getView().findViewById(android.R.id.message);
                message.setTextColor(Color.parseColor("#ffffff"));
                View toastView = mToast.getView();
                Drawable drawable_bg = toastView.getBackground();
                Drawable drawable_msg = message.getBackground();
                // Tints whichever background exists with translucent black. When both the layout
                // and the text view have one, the text view's is cleared so only one tinted layer
                // shows.
                if (drawable_bg != null && drawable_msg != null) {
                    drawable_bg.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#80000000"), PorterDuff.Mode.SRC_IN));
                    message.setBackgroundColor(Color.TRANSPARENT);
                } else if (drawable_bg != null) {
                    drawable_bg.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#80000000"), PorterDuff.Mode.SRC_IN));
                } else if (drawable_msg != null) {
                    drawable_msg.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#80000000"), PorterDuff.Mode.SRC_IN));
                } else {
                    // With no background drawable at all, a flat translucent color is set instead.
                    toastView.setBackgroundColor(Color.parseColor("#80000000"));
                }
                // 5000 ms in total with 1000 ms ticks, so hide() runs 5 seconds after the toast
                // first appears.
                time = new TimeCount(5000, 1000);
                // hide() has just set canceled to true, so this branch runs on every call. The
                // flag must be cleared before showUntilCancel, which would otherwise return at
                // once.
                if (canceled) {
                    time.start();
                    canceled = false;
                    showUntilCancel();
                }
            }
        });
    }

    /**
     * Cancels the countdown, the current toast and any pending repeat, then marks the loop
     * canceled. The null checks let it run before any toast exists.
     */
    private static void hide() {
        if (time != null) {
            time.cancel();
        }
        if (mToast != null) {
            mToast.cancel();
        }
        sHandler.removeCallbacks(sRepeat);
        canceled = true;
    }

    /**
     * Stops once hide() sets canceled. Each pass schedules the next on the main thread handler.
     */
    private static void showUntilCancel() {
        if (canceled) {
            return;
        }
        mToast.show();
        // With the 5-second countdown, the toast is shown at 0 and 3 seconds, and hide() removes
        // the repeat still pending at 5 seconds.
        sHandler.postDelayed(sRepeat, 3000);
    }


}
