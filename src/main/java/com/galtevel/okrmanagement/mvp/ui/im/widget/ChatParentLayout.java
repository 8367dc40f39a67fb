package com.galtevel.okrmanagement.mvp.ui.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galtevel.okrmanagement.R;

/**
 * Root of the chat screen: the message list, the input row and, under them, the operation panel
 * (the child with id operate_layout) that opens and closes.
 */
public class ChatParentLayout extends LinearLayout {

    public ChatParentLayout(Context context) {
        super(context);
    }

    public ChatParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View bottomView() {
        return findViewById(R.id.operate_layout);
    }

    /**
     * Whether the operation panel is open.
     */
    public boolean isOpen() {
        View bottom = bottomView();
        return bottom != null && bottom.getVisibility() == VISIBLE;
    }

    public void showBottomView() {
        View bottom = bottomView();
        if (bottom != null) {
            bottom.setVisibility(VISIBLE);
        }
    }

    public void closeBottomView() {
        View bottom = bottomView();
        if (bottom != null) {
            bottom.setVisibility(GONE);
        }
    }
}
