/*
 * A page of TargetScoreBean entries with a total count that is stored separately from the list.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class TargetScoreListBean {
    private List<TargetScoreBean> list;
    private int total;

    public List<TargetScoreBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
