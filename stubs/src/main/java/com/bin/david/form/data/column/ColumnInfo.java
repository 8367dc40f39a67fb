// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.column;

/** A clicked column title. */
public class ColumnInfo {
    public final Column column;

    public ColumnInfo(Column column) {
        this.column = column;
    }

    public Column getColumn() {
        return column;
    }
}
