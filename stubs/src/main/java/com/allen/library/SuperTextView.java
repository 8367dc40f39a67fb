// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView, not served): only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings-style row: a left text, a right text group and a right icon, laid out horizontally
 * with the right part aligned to the end. A layout sets the left text with app:sLeftTextString
 * and the right icon with app:sRightIconRes.
 */
public class SuperTextView extends LinearLayout {

    private final BaseTextView leftView;
    private final BaseTextView rightView;
    private final ImageView rightIconIV;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub is a horizontal LinearLayout, unlike the library's SuperTextView, which is a
        // RelativeLayout.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new BaseTextView(context);
        rightView = new BaseTextView(context);
        rightIconIV = new ImageView(context);
        rightIconIV.setVisibility(GONE);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(new View(context), new LayoutParams(0, 0, 1f));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIconIV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The left text and right icon a layout gives, as the library's sLeftTextString and sRightIconRes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // This stub reads only these two attributes and ignores all others. The library also
            // applies the rest, such as sRightTextString.
            if ("sLeftTextString".equals(attrs.getAttributeName(i))) {
                setLeftString(attrs.getAttributeValue(i));
            } else if ("sRightIconRes".equals(attrs.getAttributeName(i))) {
                setRightIcon(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public String getLeftString() {
        return leftView.getCenterTextView().getText().toString();
    }

    public void setLeftString(String text) {
        leftView.getCenterTextView().setText(text);
    }

    public String getRightString() {
        return rightView.getCenterTextView().getText().toString();
    }

    public void setRightString(String text) {
        rightView.getCenterTextView().setText(text);
    }

    public TextView getLeftTextView() {
        return leftView.getCenterTextView();
    }

    public TextView getRightTextView() {
        return rightView.getCenterTextView();
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }

    public void setLeftTvDrawableRight(Drawable drawable) {
        setDrawableRight(leftView.getCenterTextView(), drawable);
    }

    public void setRightTvDrawableRight(Drawable drawable) {
        setDrawableRight(rightView.getCenterTextView(), drawable);
    }

    private static void setDrawableRight(TextView textView, Drawable drawable) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    public void setRightIcon(int resId) {
        rightIconIV.setImageResource(resId);
        rightIconIV.setVisibility(VISIBLE);
    }

    /** Shows the drawable as the right icon; null hides the icon. */
    public void setRightIcon(Drawable drawable) {
        rightIconIV.setImageDrawable(drawable);
        rightIconIV.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightIconIV.setOnClickListener(v -> listener.onClickListener((ImageView) v));
    }

    public void setRightTextGroupClickListener(OnRightTextGroupClickListener listener) {
        rightView.setOnClickListener(listener::onClickListener);
    }

    public void setRightTvClickListener(OnRightTvClickListener listener) {
        rightView.getCenterTextView().setOnClickListener(v -> listener.onClickListener((TextView) v));
    }

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public interface OnRightTextGroupClickListener {
        void onClickListener(View view);
    }

    public interface OnRightTvClickListener {
        void onClickListener(TextView textView);
    }
}
