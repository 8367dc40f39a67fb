/*
 * Adds the emoji rule of ContainsEmojiEditText to a DeleteEditText by overriding setFilters. The
 * delete icon behaviour comes from the parent class and the emoji filter comes from the shared
 * helper.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * DeleteEditText that refuses emoji, like ContainsEmojiEditText.
 */
public class ContainsEmojiDeleteEditText extends DeleteEditText {

    public ContainsEmojiDeleteEditText(Context context) {
        super(context);
    }

    public ContainsEmojiDeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainsEmojiDeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // withEmojiFilter copies the given filters into a new array and puts the emoji filter
        // last.
        super.setFilters(ContainsEmojiEditText.withEmojiFilter(filters));
    }
}
