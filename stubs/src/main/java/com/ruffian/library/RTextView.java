// Stand-in for RTextView (com.ruffian.library:RTextView, old package, not served): only the members this app calls.
package com.ruffian.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose background (fill colour, border, corners), text colour and one icon are set in
 * code. The background is a GradientDrawable built from the values set so far; it replaces the
 * view's background only once one of those values has been set.
 */
public class RTextView extends TextView {

    private static final int ICON_DIR_LEFT = 1;
    private static final int ICON_DIR_TOP = 2;
    private static final int ICON_DIR_RIGHT = 3;
    private static final int ICON_DIR_BOTTOM = 4;

    private int backgroundColorNormal;
    private int borderColorNormal;
    private int borderWidthNormal;
    private int textColorNormal;
    /** Same radius on every corner; -1 when the four corners have their own radii. */
    private int cornerRadius;
    private int cornerRadiusTopLeft;
    private int cornerRadiusTopRight;
    private int cornerRadiusBottomRight;
    private int cornerRadiusBottomLeft;

    private Drawable iconNormal;
    private int iconDirection = ICON_DIR_LEFT;
    private int iconWidth = -1;
    private int iconHeight = -1;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        // Only the plain TextView attributes from XML take effect in this stub; the library's own
        // RTextView reads its custom attributes (background, border, corner and icon values) in
        // this constructor, while here they are ignored, so those values come only from the
        // setters.
        super(context, attrs);
        textColorNormal = getCurrentTextColor();
    }

    // ---- background ----

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    public void setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        applyBackground();
    }

    public int getBorderColorNormal() {
        return borderColorNormal;
    }

    public void setBorderColorNormal(int color) {
        borderColorNormal = color;
        applyBackground();
    }

    public void setBorderWidthNormal(int width) {
        borderWidthNormal = width;
        applyBackground();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        applyBackground();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius((int) radius);
    }

    public void setCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        cornerRadius = -1;
        cornerRadiusTopLeft = topLeft;
        cornerRadiusTopRight = topRight;
        cornerRadiusBottomRight = bottomRight;
        cornerRadiusBottomLeft = bottomLeft;
        applyBackground();
    }

    public int getCornerRadiusTopLeft() {
        return cornerRadiusTopLeft;
    }

    public int getCornerRadiusTopRight() {
        return cornerRadiusTopRight;
    }

    public int getCornerRadiusBottomRight() {
        return cornerRadiusBottomRight;
    }

    public int getCornerRadiusBottomLeft() {
        return cornerRadiusBottomLeft;
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColorNormal);
        drawable.setStroke(borderWidthNormal, borderColorNormal);
        if (cornerRadius >= 0) {
            drawable.setCornerRadius(cornerRadius);
        } else {
            drawable.setCornerRadii(new float[]{
                    cornerRadiusTopLeft, cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusTopRight,
                    cornerRadiusBottomRight, cornerRadiusBottomRight, cornerRadiusBottomLeft, cornerRadiusBottomLeft});
        }
        setBackground(drawable);
    }

    // ---- text colour ----

    public int getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(int color) {
        textColorNormal = color;
        setTextColor(color);
    }

    // ---- icon ----

    public void setIconNormal(Drawable icon) {
        iconNormal = icon;
        applyIcon();
    }

    /** 1 left, 2 top, 3 right, 4 bottom of the text. */
    public void setIconDirection(int direction) {
        iconDirection = direction;
        applyIcon();
    }

    public void setIconSize(int width, int height) {
        iconWidth = width;
        iconHeight = height;
        applyIcon();
    }

    public void setIconWidth(int width) {
        iconWidth = width;
        applyIcon();
    }

    public void setIconHeight(int height) {
        iconHeight = height;
        applyIcon();
    }

    private void applyIcon() {
        if (iconNormal == null) {
            return;
        }
        // a size not set yet is the icon's own size
        int width = iconWidth >= 0 ? iconWidth : iconNormal.getIntrinsicWidth();
        int height = iconHeight >= 0 ? iconHeight : iconNormal.getIntrinsicHeight();
        iconNormal.setBounds(0, 0, width, height);
        setCompoundDrawables(
                iconDirection == ICON_DIR_LEFT ? iconNormal : null,
                iconDirection == ICON_DIR_TOP ? iconNormal : null,
                iconDirection == ICON_DIR_RIGHT ? iconNormal : null,
                iconDirection == ICON_DIR_BOTTOM ? iconNormal : null);
    }
}
