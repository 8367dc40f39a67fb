/*
 * Sends every filter array set on this auto-complete view through
 * ContainsEmojiEditText.withEmojiFilter, so the emoji filter is added after the caller's filters.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete input that refuses emoji, like ContainsEmojiEditText.
 */
public class ContainsEmojiAutoCompleteEditText extends AppCompatAutoCompleteTextView {

    public ContainsEmojiAutoCompleteEditText(Context context) {
        super(context);
    }

    public ContainsEmojiAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainsEmojiAutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The emoji filter is appended to whatever array is passed in, and the caller's own array
        // is not changed.
        super.setFilters(ContainsEmojiEditText.withEmojiFilter(filters));
    }
}
