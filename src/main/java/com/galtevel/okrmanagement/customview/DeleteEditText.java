package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a delete icon at its right end while it has focus and text; touching the
 * icon clears the text.
 */
public class DeleteEditText extends AppCompatEditText {

    private DeleteIcon deleteIcon;
    private EditTextContentChange contentChange;

    public DeleteEditText(Context context) {
        super(context);
        deleteIcon = new DeleteIcon(this);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon = new DeleteIcon(this);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deleteIcon = new DeleteIcon(this);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The platform's constructor may move the focus before the icon is made.
        if (deleteIcon != null) {
            deleteIcon.update();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (deleteIcon.clearsOnTouch(event)) {
            if (contentChange != null) {
                contentChange.clearEditTextContent(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called after every change of the text.
     */
    public void setUserNameChangeLister(UserNameTextChangeListener listener) {
        deleteIcon.textChangeListener = listener;
    }

    /**
     * Called after the delete icon cleared the text.
     */
    public void setEditTextContentChange(EditTextContentChange contentChange) {
        this.contentChange = contentChange;
    }

    public interface UserNameTextChangeListener {
        void textChange(Editable editable);
    }

    public interface EditTextContentChange {
        void clearEditTextContent(View view);
    }
}
