/*
 * Holds a list of CsfBean items with a separate int total, both read-only.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class CsfListBean {
    private List<CsfBean> list;
    private int total;

    public List<CsfBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
