// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.column;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A table column: a title and the dotted field path that gives each row's value (a path through
 * plain fields; ArrayColumn also steps into lists), or a group title over child columns.
 */
public class Column<T> {
    private final String mColumnName;
    private String mFieldName;
    private final List<Column> mChildren = new ArrayList<>();
    private final List<T> mDatas = new ArrayList<>();
    private IFormat<T> mFormat;
    private IDrawFormat<T> mDrawFormat = new TextDrawFormat<>();
    private int mId;
    private int mWidth;
    private boolean mAutoMerge;
    private int mMaxMergeCount = -1;
    private boolean mFixed;
    private OnColumnItemClickListener<T> mOnColumnItemClickListener;

    public Column(String columnName, String fieldName) {
        mColumnName = columnName;
        mFieldName = fieldName;
    }

    public Column(String columnName, List<Column> children) {
        mColumnName = columnName;
        mChildren.addAll(children);
    }

    public Column(String columnName, Column... children) {
        this(columnName, Arrays.asList(children));
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this(columnName, fieldName);
        mFormat = format;
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this(columnName, fieldName);
        mDrawFormat = drawFormat;
    }

    public Column(String columnName, String fieldName, IFormat<T> format, IDrawFormat<T> drawFormat) {
        this(columnName, fieldName);
        mFormat = format;
        mDrawFormat = drawFormat;
    }

    /** The text a value shows: the column's IFormat, else the value's own text ("" for null). */
    public String format(T t) {
        if (mFormat != null) {
            return mFormat.format(t);
        }
        return t == null ? "" : t.toString();
    }

    /**
     * Number of table lines this column's cells fill: every column covers all lines of every row
     * (the last cell of a row stretches), at most maxLineSize.
     */
    public int getSeizeCellSize(TableInfo tableInfo, int maxLineSize) {
        int lines = 0;
        for (int rowLines : tableInfo.getRowLines()) {
            lines += rowLines;
        }
        return Math.min(lines, maxLineSize);
    }

    public String getColumnName() {
        return mColumnName;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public boolean isParent() {
        return !mChildren.isEmpty();
    }

    public List<Column> getChildren() {
        return mChildren;
    }

    /** The values of this column's cells, top to bottom, as last laid out by the table. */
    public List<T> getDatas() {
        return mDatas;
    }

    public IDrawFormat<T> getDrawFormat() {
        return mDrawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        mDrawFormat = drawFormat == null ? new TextDrawFormat<>() : drawFormat;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /** Fixed width in px; 0 lets the table measure the column. */
    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public boolean isAutoMerge() {
        return mAutoMerge;
    }

    /** Joins adjacent cells showing the same text into one. */
    public void setAutoMerge(boolean autoMerge) {
        mAutoMerge = autoMerge;
    }

    public int getMaxMergeCount() {
        return mMaxMergeCount;
    }

    public void setMaxMergeCount(int maxMergeCount) {
        mMaxMergeCount = maxMergeCount;
    }

    public boolean isFixed() {
        return mFixed;
    }

    /** A fixed column stays at the left edge while the table scrolls sideways. */
    public void setFixed(boolean fixed) {
        mFixed = fixed;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return mOnColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> onColumnItemClickListener) {
        mOnColumnItemClickListener = onColumnItemClickListener;
    }
}
