// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.table;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.TitleDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A table's content: its title, its rows (beans), its columns and how titles are drawn. */
public class TableData<T> {
    private final String mTableName;
    private List<T> mDataList;
    private final List<Column> mColumns;
    private final TableInfo mTableInfo = new TableInfo();
    private TitleDrawFormat mTitleDrawFormat;
    private boolean mShowCount;
    private OnRowClickListener<T> mOnRowClickListener;

    public TableData(String tableName, List<T> dataList, List<Column> columns) {
        this(tableName, dataList, columns, new TitleDrawFormat());
    }

    public TableData(String tableName, List<T> dataList, Column... columns) {
        this(tableName, dataList, new ArrayList<>(Arrays.asList(columns)));
    }

    public TableData(String tableName, List<T> dataList, List<Column> columns, TitleDrawFormat titleDrawFormat) {
        mTableName = tableName;
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        mColumns = columns;
        mTitleDrawFormat = titleDrawFormat;
    }

    public String getTableName() {
        return mTableName;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList;
    }

    /** The top-level columns, group columns holding their children. */
    public List<Column> getColumns() {
        return mColumns;
    }

    public TableInfo getTableInfo() {
        return mTableInfo;
    }

    public TitleDrawFormat getTitleDrawFormat() {
        return mTitleDrawFormat;
    }

    public void setTitleDrawFormat(TitleDrawFormat titleDrawFormat) {
        mTitleDrawFormat = titleDrawFormat;
    }

    /** Whether a count row is shown under the rows; no caller turns it on. */
    public boolean isShowCount() {
        return mShowCount;
    }

    public OnRowClickListener<T> getOnRowClickListener() {
        return mOnRowClickListener;
    }

    public void setOnRowClickListener(OnRowClickListener<T> onRowClickListener) {
        mOnRowClickListener = onRowClickListener;
    }

    /** Told when a content cell is clicked: its column, the row's bean, column and row index. */
    public interface OnRowClickListener<T> {
        void onClick(Column<T> column, T t, int col, int row);
    }
}
