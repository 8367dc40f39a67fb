/*
 * A page of SubjectBean entries with a total count that is stored separately from the list.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class SubjectListBean {
    private List<SubjectBean> list;
    private int total;

    public List<SubjectBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
