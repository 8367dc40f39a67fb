/*
 * Holds one page of OperationHistoryBean entries with a separate total, which may differ from the
 * list's size.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class OperationHistoryListBean {
    private List<OperationHistoryBean> list;
    private int total;

    public List<OperationHistoryBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
