// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.title;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

/**
 * A column title with a drawable beside its name. direction puts the image left (0), above (1),
 * right (2) or below (3) the name, drawPadding px away; resource 0 shows the name alone.
 */
public abstract class TitleImageDrawFormat extends TitleDrawFormat {
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;

    private final int mImageWidth;
    private final int mImageHeight;
    private final int mDirection;
    private final int mDrawPadding;

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mDirection = direction;
        mDrawPadding = drawPadding;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column<?> column);

    @Override
    public int measureWidth(Column column, TableConfig config) {
        int textWidth = super.measureWidth(column, config);
        if (mDirection == LEFT || mDirection == RIGHT) {
            return textWidth + mDrawPadding + mImageWidth;
        }
        return Math.max(textWidth, mImageWidth);
    }

    @Override
    public int measureHeight(TableConfig config) {
        int textHeight = super.measureHeight(config);
        if (mDirection == LEFT || mDirection == RIGHT) {
            return Math.max(textHeight, mImageHeight);
        }
        return textHeight + mDrawPadding + mImageHeight;
    }

    @Override
    public void draw(Canvas c, Column column, Rect rect, TableConfig config) {
        int resId = getResourceID(column);
        Drawable drawable = resId == 0 ? null : getContext().getDrawable(resId);
        if (drawable == null) {
            super.draw(c, column, rect, config);
            return;
        }
        if (!drawBackground(c, column, rect, config) && config.getColumnCellBackgroundFormat() != null) {
            config.getColumnCellBackgroundFormat().drawBackground(c, rect, column, config.getPaint());
        }
        int textWidth = super.measureWidth(column, config);
        int textHeight = super.measureHeight(config);
        Rect textRect = new Rect(rect);
        int imageLeft;
        int imageTop;
        if (mDirection == LEFT || mDirection == RIGHT) {
            int left = rect.centerX() - (textWidth + mDrawPadding + mImageWidth) / 2;
            imageTop = rect.centerY() - mImageHeight / 2;
            if (mDirection == LEFT) {
                imageLeft = left;
                textRect.left = left + mImageWidth + mDrawPadding;
            } else {
                imageLeft = left + textWidth + mDrawPadding;
                textRect.left = left;
            }
            textRect.right = textRect.left + textWidth;
        } else {
            int top = rect.centerY() - (textHeight + mDrawPadding + mImageHeight) / 2;
            imageLeft = rect.centerX() - mImageWidth / 2;
            if (mDirection == TOP) {
                imageTop = top;
                textRect.top = top + mImageHeight + mDrawPadding;
            } else {
                imageTop = top + textHeight + mDrawPadding;
                textRect.top = top;
            }
            textRect.bottom = textRect.top + textHeight;
        }
        drawable.setBounds(imageLeft, imageTop, imageLeft + mImageWidth, imageTop + mImageHeight);
        drawable.draw(c);
        drawText(c, column, textRect, config);
    }
}
