/*
 * A TextView that replaces its measured height with an estimate. The estimate is the wrapped line
 * count plus explicit line breaks, times the font's line height, plus the compound top and bottom
 * padding. onMeasure calls getMaxLineHeight after super has measured the width, and keeps the
 * result for getTotalHeight. ToDBC is a standalone helper that maps full-width characters to their
 * half-width ASCII forms.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MTextView extends TextView {
    private int totalHeight;
    private Context context;

    public MTextView(Context context) {
        super(context);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // The height is only overridden once a text layout exists; until then the size from super
        // stays.
        if (getLayout() != null) {
            totalHeight = (int) Math.ceil(getMaxLineHeight(getText().toString(), modeWidth)) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), totalHeight);
        }
    }

    private float getMaxLineHeight(String text, int mode) {
        float measuredWidth = getMeasuredWidth();
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float paddingLeft = 0, paddingRight = 0;
        try {
            paddingLeft = (float) ((LinearLayout) (getParent())).getPaddingLeft();
            paddingRight = (float) ((LinearLayout) (getParent())).getPaddingRight();
        } catch (Exception e) {
            // parent is not a LinearLayout: its paddings count as 0
        }
        int count = 0;
        // split drops trailing empty strings, so "a\nb" counts one break but a trailing "\n"
        // counts none.
        if (text.contains("\n")) {
            count = text.split("\n").length - 1;
        }
        // Wrapped lines are ceil(text width / available width), so 500 px of text in 200 px gives
        // 3. With an UNSPECIFIED width, the available width is the screen width minus this view's
        // and the parent's paddings; otherwise it is the measured width minus this view's
        // paddings.
        int nMeasuredLineHeight = (int) (mode == MeasureSpec.UNSPECIFIED?Math.ceil(getPaint().measureText(text) / (screenWidth - getPaddingLeft() - paddingLeft - paddingRight - getPaddingRight())):Math.ceil(getPaint().measureText(text) / (measuredWidth - getPaddingLeft() - getPaddingRight())));
        // descent minus ascent is the height of one line without extra line spacing.
        return (nMeasuredLineHeight + count) * (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent);
    }


    /**
     * 全角转半角
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                // 65248 is 0xFEE0, the offset between the full-width forms U+FF01 to U+FF5E and
                // ASCII U+0021 to U+007E. For example, full-width 'Ａ' U+FF21 becomes 'A' U+0041.
                c[i] = (char) (c[i] - 65248);

            }
        }
        return new String(c);
    }

    /**
     * Zero until a measure pass has run with a layout present.
     */
    public int getTotalHeight() {
        return totalHeight;
    }
}
