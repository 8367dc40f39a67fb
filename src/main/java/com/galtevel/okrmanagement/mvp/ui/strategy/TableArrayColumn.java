/*
 * Defines an array column for the SmartTable library that shows any ITableColumn cell value by its
 * name and leaves other values to the superclass formatter. The two-string constructor sets a
 * default width of 100 dp, and the id-and-width constructor sets both values itself. The other
 * constructors only pass their arguments on.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.util.Log;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.ArrayColumn;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.ITableColumn;

/**
 * 与TableColumn类一样，作用：设置默认宽度，ITableColumn数据显示其名称
 */
public class TableArrayColumn<T> extends ArrayColumn<T> {
	public TableArrayColumn(String columnName, String fieldName) {
		super(columnName,fieldName);

		setWidth(ConvertUtils.dp2px(100));
	}

	public TableArrayColumn(String columnName, String header, int id, int width) {
		super(columnName, header);
		setId(id);
		setWidth(width);
	}

	public TableArrayColumn(String columnName, String fieldName, boolean isAutoMerge) {
		super(columnName,fieldName,isAutoMerge);
	}

	public TableArrayColumn(String columnName, String fieldName, boolean isAutoMerge, IFormat<T> format) {
		super(columnName,fieldName,isAutoMerge,format);
	}

	public TableArrayColumn(String columnName, String fieldName, boolean isAutoMerge, IDrawFormat<T> iDrawFormat) {
		super(columnName,fieldName,isAutoMerge,iDrawFormat);
	}

	public TableArrayColumn(String columnName, String fieldName, boolean isAutoMerge, IFormat<T> format, IDrawFormat<T> iDrawFormat) {
		super(columnName,fieldName,isAutoMerge,format,iDrawFormat);
	}

	@Override
	public String format(T t) {
		// An ITableColumn value shows its getName result; any other value, and null, goes to
		// ArrayColumn's own formatting.
		if (t != null && t instanceof ITableColumn) {
			return ((ITableColumn) t).getName();
		}
		return super.format(t);
	}

	@Override
	public int getSeizeCellSize(TableInfo tableInfo, int maxLineSize) {
		// If the superclass throws a NullPointerException while measuring the cell, the message is
		// logged under the class name and 0 is returned instead.
		try {
			return super.getSeizeCellSize(tableInfo, maxLineSize);
		} catch (NullPointerException e) {
			Log.e(getClass().getName(), e.getMessage());
		}
		return 0;
	}
}
