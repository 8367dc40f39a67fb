/*
 * Gives an auto-complete text view the DeleteIcon helper. Focus changes and text changes refresh
 * the icon, and each touch is offered to the helper first; the helper clears the text when the
 * touch ends on the icon. The text-change listener is stored on the helper, which calls it after
 * each edit.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete input with the delete icon of DeleteEditText.
 */
public class DeleteAutoCompletedEditText extends AppCompatAutoCompleteTextView {

    private DeleteIcon deleteIcon;

    public DeleteAutoCompletedEditText(Context context) {
        super(context);
        deleteIcon = new DeleteIcon(this);
    }

    public DeleteAutoCompletedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon = new DeleteIcon(this);
    }

    public DeleteAutoCompletedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // A touch that ends on the icon is consumed here, so the auto-complete view does not also
        // handle it as an ordinary tap.
        if (deleteIcon.clearsOnTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called after every change of the text.
     */
    public void setUserNameChangeLister(DeleteEditText.UserNameTextChangeListener listener) {
        // DeleteIcon's TextWatcher calls this listener after it has refreshed the icon for the new
        // text.
        deleteIcon.textChangeListener = listener;
    }
}
