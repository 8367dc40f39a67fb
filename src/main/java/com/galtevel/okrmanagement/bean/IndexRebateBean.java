/*
 * Serializable holder of monthly rebate (payment-back) figures: added amounts for paid and unpaid
 * parts, an overdue amount, confirmed and unconfirmed rebates and a planned total. All are boxed
 * Doubles that stay null until set, and no total is derived from the parts here.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class IndexRebateBean implements Serializable {

    /**
     * 当月未回款新增预计回款额
     */
    private Double noSureAdd;
    /**
     * 逾期回款额
     */
    private Double overDateRebate;

    /**
     * Confirmed and unconfirmed rebate amounts; both have no description of their own.
     */
    private Double sureRebate;
    private Double noSureRebate;
    /**
     * 当月已回款新增预计回款额
     */

    private Double sureAdd;
    /**
     * Planned rebate total, stored as given.
     */
    private Double planRebate;

    public Double getNoSureAdd() {
        return noSureAdd;
    }

    public void setNoSureAdd(Double noSureAdd) {
        this.noSureAdd = noSureAdd;
    }

    public Double getOverDateRebate() {
        return overDateRebate;
    }

    public void setOverDateRebate(Double overDateRebate) {
        this.overDateRebate = overDateRebate;
    }

    public Double getSureRebate() {
        return sureRebate;
    }

    public void setSureRebate(Double sureRebate) {
        this.sureRebate = sureRebate;
    }

    public Double getNoSureRebate() {
        return noSureRebate;
    }

    public void setNoSureRebate(Double noSureRebate) {
        this.noSureRebate = noSureRebate;
    }

    public Double getSureAdd() {
        return sureAdd;
    }

    public void setSureAdd(Double sureAdd) {
        this.sureAdd = sureAdd;
    }

    public Double getPlanRebate() {
        return planRebate;
    }

    public void setPlanRebate(Double planRebate) {
        this.planRebate = planRebate;
    }
}
