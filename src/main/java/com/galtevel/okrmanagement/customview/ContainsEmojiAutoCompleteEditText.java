package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.galtevel.okrmanagement.utils.Utils;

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
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = Utils.getEmojiFilter();
        super.setFilters(all);
    }
}
