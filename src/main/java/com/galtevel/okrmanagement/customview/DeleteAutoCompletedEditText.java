package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.galtevel.okrmanagement.R;

/**
 * Auto-complete input with the delete icon of DeleteEditText.
 */
public class DeleteAutoCompletedEditText extends AppCompatAutoCompleteTextView {

    private Drawable deleteDrawable;
    private DeleteEditText.UserNameTextChangeListener textChangeListener;

    public DeleteAutoCompletedEditText(Context context) {
        super(context);
        init();
    }

    public DeleteAutoCompletedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeleteAutoCompletedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        deleteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_et_delete);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
                if (textChangeListener != null) {
                    textChangeListener.textChange(s);
                }
            }
        });
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called after every change of the text.
     */
    public void setUserNameChangeLister(DeleteEditText.UserNameTextChangeListener listener) {
        this.textChangeListener = listener;
    }
}
