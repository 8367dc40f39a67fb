/*
 * Column subclass for the strategy tables that prints a cell holding an ITableColumn as its name,
 * so a column can read a whole bean and show its label. The two-string constructor sets the width
 * to 100 dp and the id-and-width form takes an explicit width. The list and varargs forms build a
 * header column over child columns.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.util.Log;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.ITableColumn;

import java.util.List;

/**
 * 继承于Column,为了设置默认宽度，ITableColumn数据显示其名称
 */
public class TableColumn<T> extends Column<T> {
	public TableColumn(String columnName, String fieldName) {
		super(columnName,fieldName);
		setWidth(ConvertUtils.dp2px(100));
	}

	public TableColumn(String columnName, String header, int id, int width) {
		super(columnName, header);
		setId(id);
		setWidth(width);
	}

	public TableColumn(String columnName, List<Column> children) {
		super(columnName,children);
	}

	public TableColumn(String columnName, Column... column) {
		super(columnName,column);
	}

	public TableColumn(String columnName, String fieldName, IFormat<T> format) {
		super(columnName,fieldName,format);
	}

	public TableColumn(String columnName, String fieldName, IDrawFormat<T> iDrawFormat) {
		super(columnName,fieldName,iDrawFormat);
	}

	public TableColumn(String columnName, String fieldName, IFormat<T> format, IDrawFormat<T> iDrawFormat) {
		super(columnName,fieldName,format,iDrawFormat);
	}

	@Override
	public String format(T t) {
		// Any value that is not an ITableColumn is formatted by Column itself.
		if (t != null && t instanceof ITableColumn) {
			return ((ITableColumn) t).getName();
		}
		return super.format(t);
	}

	@Override
	public int getSeizeCellSize(TableInfo tableInfo, int maxLineSize) {
		// A NullPointerException from the superclass measurement is logged and reported as 0.
		try {
			return super.getSeizeCellSize(tableInfo, maxLineSize);
		} catch (NullPointerException e) {
			Log.e(getClass().getName(), e.getMessage());
		}
		return 0;
	}
}
