/*
 * Abstract clickable text span that draws its text in the color given at construction, underlined;
 * subclasses supply the click handling.
 */
package com.galtevel.okrmanagement.mvp.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColorClickSpan extends ClickableSpan {
    private int color;

    public ColorClickSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // A null paint is skipped, so drawing does nothing instead of throwing.
        if (ds != null) {
            ds.setColor(color);
            ds.setUnderlineText(true);
        }
    }
}
