// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data;

/**
 * Measured layout of a table: lines each data row spans, the height of every line, the number of
 * header levels and the title, top (x sequence) and count heights.
 */
public class TableInfo {
    private int[] mRowLines = new int[0];
    private int[] mLineHeightArray = new int[0];
    private int mMaxLevel = 1;
    private int mTitleHeight;
    private int mTopHeight;
    private int mCountHeight;

    public int[] getRowLines() {
        return mRowLines;
    }

    public void setRowLines(int[] rowLines) {
        mRowLines = rowLines;
    }

    public int[] getLineHeightArray() {
        return mLineHeightArray;
    }

    public void setLineHeightArray(int[] lineHeightArray) {
        mLineHeightArray = lineHeightArray;
    }

    public int getMaxLevel() {
        return mMaxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        mMaxLevel = maxLevel;
    }

    public int getTitleHeight() {
        return mTitleHeight;
    }

    public void setTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
    }

    public int getTopHeight() {
        return mTopHeight;
    }

    public void setTopHeight(int topHeight) {
        mTopHeight = topHeight;
    }

    public int getCountHeight() {
        return mCountHeight;
    }

    public void setCountHeight(int countHeight) {
        mCountHeight = countHeight;
    }
}
