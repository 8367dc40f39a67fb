/*
 * Pairs one time value with a list of hour entries; both are read-only through getters, and the
 * list is null until assigned.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class MonthHourModel {
    private long time;
    private List<ContrastDetailBean.ContrastHourBean> work;

    public long getTime() {
        return time;
    }

    public List<ContrastDetailBean.ContrastHourBean> getWork() {
        return work;
    }
}
