/*
 * Pairs a list of AdjustHistoryBean with a total kept apart from the list's size.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class AdjustHistoryListBean {
    private List<AdjustHistoryBean> list;
    private int total;

    public List<AdjustHistoryBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
