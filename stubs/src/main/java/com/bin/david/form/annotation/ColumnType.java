// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.annotation;

/** Own: the field is a cell value. ArrayChild: the field is a list whose elements hold columns. */
public enum ColumnType {
    Own, ArrayChild
}
