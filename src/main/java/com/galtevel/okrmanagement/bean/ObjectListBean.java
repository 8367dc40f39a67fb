/*
 * Holds one page of ObjectBean items plus a total that nothing here ties to the list size.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ObjectListBean {
    private List<ObjectBean> list;
    private int total;

    public List<ObjectBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
