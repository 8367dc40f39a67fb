// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;

/**
 * A column whose field path steps into lists ("items.name"): each list element gets its own cell,
 * and a row spans as many lines as its longest list needs.
 */
public class ArrayColumn<T> extends Column<T> {

    public ArrayColumn(String columnName, String fieldName) {
        super(columnName, fieldName);
    }

    public ArrayColumn(String columnName, String fieldName, boolean autoMerge) {
        super(columnName, fieldName);
        setAutoMerge(autoMerge);
    }

    public ArrayColumn(String columnName, String fieldName, boolean autoMerge, IFormat<T> format) {
        super(columnName, fieldName, format);
        setAutoMerge(autoMerge);
    }

    public ArrayColumn(String columnName, String fieldName, boolean autoMerge, IDrawFormat<T> drawFormat) {
        super(columnName, fieldName, drawFormat);
        setAutoMerge(autoMerge);
    }

    public ArrayColumn(String columnName, String fieldName, boolean autoMerge, IFormat<T> format, IDrawFormat<T> drawFormat) {
        super(columnName, fieldName, format, drawFormat);
        setAutoMerge(autoMerge);
    }
}
