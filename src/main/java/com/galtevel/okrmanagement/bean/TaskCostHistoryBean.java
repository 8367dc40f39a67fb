/*
 * costPlan is a nullable Double while diff is a primitive double, so a missing diff reads 0.0 but
 * a missing costPlan reads null.
 */
package com.galtevel.okrmanagement.bean;

public class TaskCostHistoryBean {
    private Double costPlan;
    private String description;
    private long createTime;
    private double diff;

    public Double getCostPlan() {
        return costPlan;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDiff() {
        return diff;
    }
}
