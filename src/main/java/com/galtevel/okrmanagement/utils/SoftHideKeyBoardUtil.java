package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the screen's content above the soft keyboard in screens where the window does not resize
 * for it (full screen or a see-through status bar): the content is made as tall as the part of
 * the window the keyboard leaves visible.
 */
public class SoftHideKeyBoardUtil {

    private final View contentChild;
    private final ViewGroup.LayoutParams contentParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        contentParams = contentChild.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = contentChild.getRootView().getHeight();
            int keyboardHeight = fullHeight - usableHeightNow;
            if (keyboardHeight > fullHeight / 4) {
                contentParams.height = usableHeightNow;
            } else {
                contentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            contentChild.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
