package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The number progress bar of task rows: the reached part, with the latest progress step
 * (secondProgress) in the second colour.
 */
public class DoubleNumberProgressBar extends NumberProgressBar {

    public DoubleNumberProgressBar(Context context) {
        super(context);
    }

    public DoubleNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
