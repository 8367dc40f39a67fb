/*
 * Extends SmartTable with only the three standard view constructors, each passing straight to the
 * superclass, so all behaviour is SmartTable's own.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.bin.david.form.core.SmartTable;

/**
 * The app's SmartTable for tables placed inside scrolling screens.
 */
public class CustomSmartTable<T> extends SmartTable<T> {

    /**
     * The one- and two-argument forms cover creating the table from code and from XML layouts.
     */
    public CustomSmartTable(Context context) {
        super(context);
    }

    public CustomSmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
