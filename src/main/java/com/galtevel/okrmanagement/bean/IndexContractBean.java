/*
 * Serializable holder of monthly contract amounts, split into signed and unsigned totals and newly
 * added parts plus a plan value. The fields are boxed Doubles, so an amount that was never set
 * reads as null rather than 0, and nothing here derives one amount from another.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class IndexContractBean implements Serializable {

    /**
     * 当月未签约新增合同额
     */
    private Double noSureAdd;
    /**
     * 当月未签约合同额
     */
    private Double noSureAmount;
    /**
     * 预计当月已签约合同额合计
     */
    private Double sureAmount;
    /**
     * 当月已签约新增合同额
     */
    private Double sureAdd;
    /**
     * The only field without a description; like the others it stays null until set.
     */
    private Double plan;

    public Double getNoSureAdd() {
        return noSureAdd;
    }

    public void setNoSureAdd(Double noSureAdd) {
        this.noSureAdd = noSureAdd;
    }

    public Double getNoSureAmount() {
        return noSureAmount;
    }

    public void setNoSureAmount(Double noSureAmount) {
        this.noSureAmount = noSureAmount;
    }

    public Double getSureAmount() {
        return sureAmount;
    }

    public void setSureAmount(Double sureAmount) {
        this.sureAmount = sureAmount;
    }

    public Double getSureAdd() {
        return sureAdd;
    }

    public void setSureAdd(Double sureAdd) {
        this.sureAdd = sureAdd;
    }

    public Double getPlan() {
        return plan;
    }

    public void setPlan(Double plan) {
        this.plan = plan;
    }
}
