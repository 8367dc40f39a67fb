/*
 * Keeps a single price filter that setFilters adds to or removes from the filter chain, depending
 * on inputPriceEnable. setInputPriceEnable first switches the keyboard type and then applies the
 * current filters again, so the chain matches the new flag. In amount mode, both the listener and
 * getInputValue report the text without a trailing decimal point.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Emoji-free edit text that can be switched to amount input: digits with one decimal point and at
 * most two decimals.
 */
public class ContainsEmojiPriceEditText extends ContainsEmojiEditText {

    private static final int MAX_DECIMALS = 2;

    /**
     * One fixed instance, so it can be found by identity and removed before it is added again.
     */
    private final InputFilter priceFilter = this::filterPrice;
    private boolean inputPriceEnable;

    public ContainsEmojiPriceEditText(Context context) {
        super(context);
    }

    public ContainsEmojiPriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainsEmojiPriceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns amount input on or off.
     */
    public void setInputPriceEnable(boolean enable) {
        this.inputPriceEnable = enable;
        if (enable) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Applies the current filters again so that setFilters adds or removes priceFilter to
        // match the new flag.
        setFilters(getFilters());
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // priceFilter is still null when the superclass constructor calls setFilters, because
        // field initialisers run after that constructor.
        if (!inputPriceEnable || priceFilter == null) {
            super.setFilters(withoutPriceFilter(filters));
            return;
        }
        // Removing the filter first keeps exactly one priceFilter at the end, even when the array
        // passed in already holds it.
        InputFilter[] own = withoutPriceFilter(filters);
        InputFilter[] all = new InputFilter[own.length + 1];
        System.arraycopy(own, 0, all, 0, own.length);
        all[own.length] = priceFilter;
        super.setFilters(all);
    }

    /**
     * The entered value; in amount mode a trailing decimal point is dropped ("12." gives "12").
     */
    public String getInputValue() {
        String text = getText() == null ? "" : getText().toString();
        if (inputPriceEnable && text.endsWith(".")) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

    @Override
    protected String getListenerText() {
        return getInputValue();
    }

    /**
     * Works in two passes: the first counts the filters that stay, to size the array exactly, and
     * the second copies them in order. Filters are compared by identity.
     */
    private InputFilter[] withoutPriceFilter(InputFilter[] filters) {
        int count = 0;
        for (InputFilter filter : filters) {
            if (filter != priceFilter) {
                count++;
            }
        }
        InputFilter[] result = new InputFilter[count];
        int i = 0;
        for (InputFilter filter : filters) {
            if (filter != priceFilter) {
                result[i++] = filter;
            }
        }
        return result;
    }

    /**
     * Keeps the edit only when the whole text stays an amount: "12.50" yes, "1.234", "1.2.3" or
     * "012" no.
     */
    private CharSequence filterPrice(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: the kept start of dest, then the
        // inserted slice, then the kept end. For example, with dest "12.5", typing "0" at position
        // 4 gives "12.50".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Empty text passes so the field can be cleared. Otherwise the pattern allows an optional
        // whole part with no leading zero and an optional point with 0 to 2 digits: "0.5", ".5"
        // and "12." pass, but "01" does not.
        if (result.isEmpty() || result.matches("(0|[1-9]\\d*)?(\\.\\d{0," + MAX_DECIMALS + "})?")) {
            // Returning null keeps the edit as typed. Returning empty text replaces the inserted
            // source, and for a deletion that source is already empty, so a deletion still goes
            // through (removing the 1 from "105" leaves "05").
            return null;
        }
        return "";
    }
}
