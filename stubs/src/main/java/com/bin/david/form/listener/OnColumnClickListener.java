// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.ColumnInfo;

/** Told when a column title is clicked. */
public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
