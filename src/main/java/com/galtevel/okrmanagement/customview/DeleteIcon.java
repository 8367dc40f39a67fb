/*
 * Hooks onto a TextView by watching its text. After every change it works out the right-hand
 * compound drawable again and then tells an optional listener. The owning view must call update
 * when focus changes and pass each touch to clearsOnTouch. The left, top and bottom compound
 * drawables are kept as they are.
 */
package com.galtevel.okrmanagement.customview;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galtevel.okrmanagement.R;

/**
 * The delete icon of DeleteEditText and DeleteAutoCompletedEditText: shown at the right end while
 * the view has focus and text; touching it clears the text.
 */
class DeleteIcon {

    private final TextView view;
    private final Drawable deleteDrawable;
    /**
     * Package-visible so the owning views can set it; when it is null, nobody is told about text
     * changes.
     */
    DeleteEditText.UserNameTextChangeListener textChangeListener;

    DeleteIcon(TextView view) {
        this.view = view;
        deleteDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_et_delete);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
                if (textChangeListener != null) {
                    textChangeListener.textChange(s);
                }
            }
        });
        // Sets the icon state to match the view as it is at construction.
        update();
    }

    void update() {
        Drawable[] drawables = view.getCompoundDrawables();
        // The icon needs both focus and at least one character; a focused but empty field shows no
        // icon.
        boolean show = view.hasFocus() && view.length() > 0;
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    /**
     * Clears the text when the touch ends on the icon; true then.
     */
    boolean clearsOnTouch(MotionEvent event) {
        // Reading the drawable back from the view means the hit test only applies while a
        // right-hand drawable is displayed.
        Drawable right = view.getCompoundDrawables()[2];
        // Only ACTION_UP counts. The hit area is measured inward from the right edge by the
        // padding plus the icon width: width 600, padding 20 and icon 40 give x >= 540.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= view.getWidth() - view.getPaddingRight() - right.getIntrinsicWidth()) {
            // Setting the text fires the TextWatcher, which hides the icon and tells the listener.
            view.setText("");
            return true;
        }
        return false;
    }
}
