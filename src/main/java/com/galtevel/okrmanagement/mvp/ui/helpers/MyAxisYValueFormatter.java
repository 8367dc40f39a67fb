/*
 * Formats Y-axis values with three decimal places and a '.' decimal separator. The constructor
 * picks a pattern from the size of a given value, and getFormattedValue applies that pattern to
 * each axis value. A result of negative zero is returned as "0.000".
 */
package com.galtevel.okrmanagement.mvp.ui.helpers;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class MyAxisYValueFormatter extends ValueFormatter {

    private DecimalFormat mFormat;

    public MyAxisYValueFormatter(float v) {
        // 格式化输出，各区间均保留三位小数
        v = Math.abs(v);

        // Sizes of 10 or more get a pattern that groups digits by three, as in 12,345.600. Every
        // other case groups by four, as in 1,2345.600, using the locale's grouping sign.
        if (v == 0f || v == Float.MIN_VALUE) {
            mFormat = new DecimalFormat("###,###0.000");
        } else if (v >= 10) {
            mFormat = new DecimalFormat("###,##0.000");
        } else if (v >= 1) {
            mFormat = new DecimalFormat("###,###0.000");
        } else if (v >= 0.1) {
            mFormat = new DecimalFormat("###,###0.000");
        } else if (v >= 0.01) {
            mFormat = new DecimalFormat("###,###0.000");
        } else {
            mFormat = new DecimalFormat("###,###0.000");
        }
    }

    @Override
    public String getFormattedValue(float value) {

        //设置点号不用逗号分隔
        DecimalFormatSymbols symbol = new DecimalFormatSymbols();
        symbol.setDecimalSeparator('.');
        mFormat.setDecimalFormatSymbols(symbol);

        String result = mFormat.format(value);
        // A small negative such as −0.0004 formats as "-0.000" and is returned as "0.000".
        if (result.equals("-0.0") || result.equals("-0.00") || result.equals("-0.000") || result.equals("0.0") || result.equals("0.00")) {
            return "0.000";
        }
        return result;
    }
}
