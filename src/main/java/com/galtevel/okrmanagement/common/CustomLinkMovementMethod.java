package com.galtevel.okrmanagement.common;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Passes a tap that no ClickableSpan handled on to the parent view.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // 没有ClickableSpan处理抬起事件时，把点击交给父布局
        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parentView = widget.getParent();
            if (parentView instanceof ViewGroup) {
                // Only a ViewGroup parent gets the click. Its performClick result is returned.
                // Otherwise the original false is returned.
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
