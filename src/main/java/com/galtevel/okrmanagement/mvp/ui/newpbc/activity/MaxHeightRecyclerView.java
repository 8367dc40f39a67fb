/*
 * Caps the view's height at a maximum read from its XML attributes. It does this by swapping the
 * parent's height constraint for an at-most limit during measurement.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

/**
 * RecyclerView whose measured height is capped by the max height attribute.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Reads no attributes, so mMaxHeight stays 0 and the view measures like a plain RecyclerView.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * Any value of 0 or below turns the cap off, including the negative wrap_content and
     * match_parent codes that getLayoutDimension can return.
     */
    private int mMaxHeight;

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // index 0: the max height attribute of the styleable
        mMaxHeight = ta.getLayoutDimension(0, mMaxHeight);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a 300 px cap, 500 px of content measures at 300 and scrolls, while 120 px of
        // content measures at 120.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
