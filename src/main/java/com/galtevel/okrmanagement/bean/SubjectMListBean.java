/*
 * Like SubjectListBean, but it holds bare SubjectBean.SubjectM records instead of full SubjectBean
 * entries.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class SubjectMListBean {
    private List<SubjectBean.SubjectM> list;
    private int total;

    public List<SubjectBean.SubjectM> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
