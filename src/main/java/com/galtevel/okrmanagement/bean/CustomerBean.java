/*
 * Pairs one customer's company record with its list of ContactPersonBean entries; both are
 * read-only.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class CustomerBean {
    private CustomerListBean.CustomerItemBean company;
    private List<ContactPersonBean> list;

    public CustomerListBean.CustomerItemBean getCompany() {
        return company;
    }

    public List<ContactPersonBean> getList() {
        return list;
    }
}
