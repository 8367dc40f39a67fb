/*
 * Holds a list of ActivityM and a total; total is its own field, not the list's size.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ActivityMListBean {
    private List<ActivityBean.ActivityM> list;
    private int total;

    public List<ActivityBean.ActivityM> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
