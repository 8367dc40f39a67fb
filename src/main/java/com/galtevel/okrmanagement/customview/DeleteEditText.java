package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.galtevel.okrmanagement.R;

/**
 * An edit text with a delete icon at its right end while it has focus and text; touching the
 * icon clears the text.
 */
public class DeleteEditText extends AppCompatEditText {

    private Drawable deleteDrawable;
    private UserNameTextChangeListener textChangeListener;
    private EditTextContentChange contentChange;

    public DeleteEditText(Context context) {
        super(context);
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
        this.textChangeListener = listener;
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
