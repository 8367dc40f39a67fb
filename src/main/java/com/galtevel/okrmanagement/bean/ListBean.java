/*
 * A generic page of items of type T with the total count, current page number and page count, all
 * read-only.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ListBean<T> {
    private List<T> list;
    private int total;
    private int pageNo;
    private int pageCount;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageCount() {
        return pageCount;
    }
}
