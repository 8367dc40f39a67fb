package com.galtevel.okrmanagement.common;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Passes a tap that no ClickableSpan handled on to the nearest enclosing view that listens for clicks.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // 没有ClickableSpan处理抬起事件时，把点击交给父布局
        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parentView = widget.getParent();
            // The click goes to the nearest enclosing ViewGroup that listens for clicks (a row's
            // text may sit in nested containers). Its performClick result is returned.
            // Otherwise the original false is returned.
            while (parentView instanceof ViewGroup && !((ViewGroup) parentView).hasOnClickListeners()) {
                parentView = parentView.getParent();
            }
            if (parentView instanceof ViewGroup) {
                return ((ViewGroup) parentView).performClick();
            }
        }

        return result;
    }

    /**
     * Not synchronized, so concurrent first calls could build two instances. The class holds no
     * per-instance state, so either one behaves the same.
     */
    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new CustomLinkMovementMethod();

        return sInstance;
    }
}
