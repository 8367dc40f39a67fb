package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galtevel.okrmanagement.utils.Utils;

/**
 * An edit text that refuses emoji: typed or pasted text holding emoji is dropped. Filters the
 * caller sets are kept, the emoji filter is added to them (TextView's constructor sets the first
 * filters, so the emoji filter is there from the start).
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    private AfterTextChangedListener afterTextChangedListener;

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(getListenerText());
                }
            }
        });
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(withEmojiFilter(filters));
    }

    /**
     * The filters with the emoji filter added; the emoji-free inputs set these.
     */
    static InputFilter[] withEmojiFilter(InputFilter[] filters) {
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = Utils.getEmojiFilter();
        return all;
    }

    /**
     * The text handed to the AfterTextChangedListener.
     */
    protected String getListenerText() {
        return getText() == null ? "" : getText().toString();
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        this.afterTextChangedListener = listener;
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(String text);
    }
}
