/*
 * Holds one result list of ContractDetailBean items with a separate int total; both are read-only,
 * and the total is not tied to the list's size.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ContractDetailListBean {
    private List<ContractDetailBean> list;
    private int total;

    public List<ContractDetailBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
