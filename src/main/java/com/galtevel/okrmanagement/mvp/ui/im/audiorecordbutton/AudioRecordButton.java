package com.galtevel.okrmanagement.mvp.ui.im.audiorecordbutton;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.galtevel.okrmanagement.databinding.DialogAudioRecordButtonBinding;

/**
 * The hold-to-talk button of the chat input: while held it reads "松开 结束" and shows the
 * recording dialog, whose tip tells the user to slide up to cancel, or, once the finger has slid
 * off the button, to let go to cancel.
 */
public class AudioRecordButton extends AppCompatButton {

    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private static final String TIP_RECORDING = "手指上滑，取消发送";
    private static final String TIP_CANCEL = "松开手指，取消发送";

    private Dialog dialog;
    private DialogAudioRecordButtonBinding dialogBinding;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_NORMAL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setText(TEXT_RECORDING);
                showDialog();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dialogBinding != null) {
                    dialogBinding.tvDialogTip.setText(isOutside(event) ? TIP_CANCEL : TIP_RECORDING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setText(TEXT_NORMAL);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isOutside(MotionEvent event) {
        return event.getY() < 0 || event.getY() > getHeight() || event.getX() < 0 || event.getX() > getWidth();
    }

    private void showDialog() {
        if (dialog == null) {
            dialogBinding = DialogAudioRecordButtonBinding.inflate(LayoutInflater.from(getContext()));
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogBinding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialogBinding.tvDialogTip.setText(TIP_RECORDING);
        dialog.show();
    }
}
