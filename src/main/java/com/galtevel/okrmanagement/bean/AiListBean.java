/*
 * Carries one page of AiBean items with total and pageCount; getList returns the stored list
 * itself, not a copy, so edits to it change this bean.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class AiListBean {
    private List<AiBean> list;
    private int total;
    private int pageCount;

    public List<AiBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPageCount() {
        return pageCount;
    }
}
