package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.RTextView;

/**
 * The app's RTextView, used for form rows and titles.
 */
public class MyRTextView extends RTextView {

    public MyRTextView(Context context) {
        super(context);
    }

    public MyRTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
