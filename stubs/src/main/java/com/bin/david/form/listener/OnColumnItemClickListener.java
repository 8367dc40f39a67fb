// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

/** Told when a cell of the column is clicked: its text, value and position in the column. */
public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
