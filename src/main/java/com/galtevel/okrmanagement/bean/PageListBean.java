/*
 * Holds a generic page of items with a total; the type T is erased at runtime, so it cannot be
 * recovered from an instance.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class PageListBean<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
