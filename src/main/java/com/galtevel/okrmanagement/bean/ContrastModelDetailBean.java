/*
 * Pairs one model header, holding an id and contrastName, with a list of ContrastModelHourBean
 * nodes; both are read-only.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ContrastModelDetailBean {
    private ContrastModelListBean.ContrastModelItemBean contrast;
    private List<ContrastModelHourBean> list;

    public ContrastModelListBean.ContrastModelItemBean getContrast() {
        return contrast;
    }

    public List<ContrastModelHourBean> getList() {
        return list;
    }
}
