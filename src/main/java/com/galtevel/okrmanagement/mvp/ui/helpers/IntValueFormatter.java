/*
 * Formats chart values by casting them to int, which drops the fraction toward zero: 3.9 shows as
 * "3" and −3.9 as "-3".
 */
package com.galtevel.okrmanagement.mvp.ui.helpers;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class IntValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
