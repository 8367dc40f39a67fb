/*
 * Full-width menu with two creation choices and a close area. The constructor applies the window
 * settings, then inflates the layout and wires the three click targets. Each choice reports a
 * numeric type to the registered listener and then closes the popup. show places the window and
 * dims the host activity, and the overridden dismiss restores full opacity, so opening and closing
 * must go through these two methods to keep the dimming balanced.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.DialogUtil;

public class CreateSubjectAndActivityPopupWindow extends PopupWindow {

    private Context mContext;
    private TextView addTopicTv;
    private TextView addMovementTv;
    private FrameLayout closeLayout;
    private OnItemClickListener onItemClickListener;

    /**
     * The context must be an Activity, because show and dismiss cast it for the background
     * dimming; any other context throws ClassCastException there.
     */
    public CreateSubjectAndActivityPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        initPopup();
        initContentView();
    }

    private void initContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_create_subject_and_activity, null);
        addTopicTv = (TextView) view.findViewById(R.id.add_topic_tv);
        addMovementTv = (TextView) view.findViewById(R.id.add_movement_tv);
        closeLayout = (FrameLayout) view.findViewById(R.id.close_layout);
        addTopicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Type 1 marks the topic entry. The listener is notified before dismiss, so it
                    // runs while the popup is still showing.
                    onItemClickListener.onConfirmClick(1);
                }
                dismiss();
            }
        });
        addMovementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Type 2 marks the movement entry and is handled the same way as type 1.
                    onItemClickListener.onConfirmClick(2);
                }
                dismiss();
            }
        });
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing dismisses without reporting anything to the listener.
                dismiss();
            }
        });
        setContentView(view);
    }

    private void initPopup() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 如果内容太少，则以内容为准
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        // The vertical slide animation is set on every API level except N itself; on N the window
        // keeps the default animation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Brings the activity back to full opacity after the window is gone, undoing the 0.6 set
        // in show.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1.0f);
    }

    public void show(View view, int gravity) {
        showAtLocation(view, gravity, 0, 0);
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //按钮监听接口
    public interface OnItemClickListener {
        void onConfirmClick(int type);
    }
}
