/*
 * Holds one page of ProgressHistoryBean entries and a total that nothing here ties to the list
 * length.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ProgressHistoryListBean {
    private List<ProgressHistoryBean> list;
    private int total;

    public List<ProgressHistoryBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
