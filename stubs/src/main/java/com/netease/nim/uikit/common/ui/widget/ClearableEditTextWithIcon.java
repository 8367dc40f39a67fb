// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** An EditText with a clear button at its end while it has focus and text; tapping it empties the field. */
public class ClearableEditTextWithIcon extends EditText {
    private final Drawable mClearIcon;

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearIcon != null) {
            int size = (int) (getTextSize() * 1.2f);
            mClearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
