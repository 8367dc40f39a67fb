// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format;

/** Turns a cell value into the text shown. */
public interface IFormat<T> {
    String format(T t);
}
