// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.core;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

/** What a table shows and how: parts shown, text styles, paddings (px) and background formats. */
public class TableConfig {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FontStyle mContentStyle = new FontStyle(px(13), Color.parseColor("#333333"));
    /**
     * The column title style is final and has no setter in this stub, so it always keeps this
     * default, unlike SmartTable, whose config lets a new FontStyle be set for column titles.
     */
    private final FontStyle mColumnTitleStyle = new FontStyle(px(13), Color.parseColor("#333333"));
    private final FontStyle mTableTitleStyle = new FontStyle(px(15), Color.parseColor("#333333"));
    private final FontStyle mXSequenceStyle = new FontStyle(px(12), Color.parseColor("#888888"));
    private final FontStyle mYSequenceStyle = new FontStyle(px(12), Color.parseColor("#888888"));
    private final FontStyle mCountStyle = new FontStyle(px(13), Color.parseColor("#333333"));
    private final int mGridColor = Color.parseColor("#dddddd");

    private boolean mShowTableTitle = true;
    private boolean mShowXSequence = true;
    private boolean mShowYSequence = true;
    private boolean mShowColumnTitle = true;
    private int mVerticalPadding = px(10);
    private int mHorizontalPadding = px(10);
    private int mColumnTitleVerticalPadding = px(10);
    private int mColumnTitleHorizontalPadding = px(10);
    private final int mSequenceVerticalPadding = px(5);
    private final int mSequenceHorizontalPadding = px(5);
    private int mMinTableWidth;
    private BaseBackgroundFormat mColumnTitleBackground;
    private BaseBackgroundFormat mXSequenceBackground;
    private ICellBackgroundFormat<CellInfo> mContentCellBackgroundFormat;
    private ICellBackgroundFormat<Column> mColumnCellBackgroundFormat;

    private static int px(float dp) {
        return (int) (dp * DENSITY + 0.5f);
    }

    /** The one paint all table drawing goes through. */
    public Paint getPaint() {
        return mPaint;
    }

    public FontStyle getContentStyle() {
        return mContentStyle;
    }

    public void setContentStyle(FontStyle contentStyle) {
        mContentStyle = contentStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return mColumnTitleStyle;
    }

    public FontStyle getTableTitleStyle() {
        return mTableTitleStyle;
    }

    public FontStyle getXSequenceStyle() {
        return mXSequenceStyle;
    }

    public FontStyle getYSequenceStyle() {
        return mYSequenceStyle;
    }

    public FontStyle getCountStyle() {
        return mCountStyle;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public boolean isShowTableTitle() {
        return mShowTableTitle;
    }

    public void setShowTableTitle(boolean showTableTitle) {
        mShowTableTitle = showTableTitle;
    }

    public boolean isShowXSequence() {
        return mShowXSequence;
    }

    public void setShowXSequence(boolean showXSequence) {
        mShowXSequence = showXSequence;
    }

    public boolean isShowYSequence() {
        return mShowYSequence;
    }

    public void setShowYSequence(boolean showYSequence) {
        mShowYSequence = showYSequence;
    }

    public boolean isShowColumnTitle() {
        return mShowColumnTitle;
    }

    public void setShowColumnTitle(boolean showColumnTitle) {
        mShowColumnTitle = showColumnTitle;
    }

    public int getVerticalPadding() {
        return mVerticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() {
        return mHorizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public int getColumnTitleVerticalPadding() {
        return mColumnTitleVerticalPadding;
    }

    public void setColumnTitleVerticalPadding(int columnTitleVerticalPadding) {
        mColumnTitleVerticalPadding = columnTitleVerticalPadding;
    }

    public int getColumnTitleHorizontalPadding() {
        return mColumnTitleHorizontalPadding;
    }

    public void setColumnTitleHorizontalPadding(int columnTitleHorizontalPadding) {
        mColumnTitleHorizontalPadding = columnTitleHorizontalPadding;
    }

    public int getSequenceVerticalPadding() {
        return mSequenceVerticalPadding;
    }

    public int getSequenceHorizontalPadding() {
        return mSequenceHorizontalPadding;
    }

    /** The table is stretched to at least this width (px); 0 leaves it at its measured width. */
    public int getMinTableWidth() {
        return mMinTableWidth;
    }

    public void setMinTableWidth(int minTableWidth) {
        mMinTableWidth = minTableWidth;
    }

    public BaseBackgroundFormat getColumnTitleBackground() {
        return mColumnTitleBackground;
    }

    public void setColumnTitleBackground(BaseBackgroundFormat columnTitleBackground) {
        mColumnTitleBackground = columnTitleBackground;
    }

    public BaseBackgroundFormat getXSequenceBackground() {
        return mXSequenceBackground;
    }

    public void setXSequenceBackground(BaseBackgroundFormat xSequenceBackground) {
        mXSequenceBackground = xSequenceBackground;
    }

    public ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return mContentCellBackgroundFormat;
    }

    public void setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat) {
        mContentCellBackgroundFormat = contentCellBackgroundFormat;
    }

    public ICellBackgroundFormat<Column> getColumnCellBackgroundFormat() {
        return mColumnCellBackgroundFormat;
    }

    public void setColumnCellBackgroundFormat(ICellBackgroundFormat<Column> columnCellBackgroundFormat) {
        mColumnCellBackgroundFormat = columnCellBackgroundFormat;
    }
}
