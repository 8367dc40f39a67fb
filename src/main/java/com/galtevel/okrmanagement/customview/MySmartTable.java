/*
 * Extends the SmartTable view so callers can observe panning. Each table change is first handled
 * by the base table, then its x and y offsets are passed to an optional listener. The scale value
 * is not forwarded.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.bin.david.form.core.SmartTable;

public class MySmartTable<T> extends SmartTable {

    private OnTranslateListner mOnTranslateListner;


    public MySmartTable(Context context) {
        super(context);
    }

    public MySmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 表格改变
     *
     * @param scale  缩放
     * @param xTimes x轴位移
     * @param yTimes y轴位移
     */
    @Override
    public void onTableChanged(float scale, float xTimes, float yTimes) {
        super.onTableChanged(scale, xTimes, yTimes);
        // A listener is optional; with none set, only the base behaviour runs.
        if (mOnTranslateListner != null) {
            mOnTranslateListner.onTranslate(xTimes, yTimes);
        }
    }

    public interface OnTranslateListner {
        void onTranslate(float xTimes, float yTimes);
    }

    /**
     * Passing null stops the forwarding.
     */
    public void setOnTranslateListner(OnTranslateListner onTranslateListner) {
        mOnTranslateListner = onTranslateListner;
    }


}
