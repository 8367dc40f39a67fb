/*
 * Serializable holder of monthly sales figures: the expected monthly sale, the confirmed sale, the
 * unsigned expected sale and the added amounts for signed and unsigned parts. Each is a boxed
 * Double that reads null until set, and planSale is stored as given, not computed from the other
 * fields.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class IndexSaleBean implements Serializable {

    /**
     * 当月未签约新增预计销售额
     */
    private Double noSureAdd;
    /**
     * 预计当月销售额
     */
    private Double planSale;
    /**
     * 销售额已确定值
     */
    private Double sureSale;
    /**
     * 已签约新增预计销售额
     */
    private Double sureAdd;
    /**
     * 当月未签约预计销售额
     */
    private Double noSureSale;

    public Double getNoSureAdd() {
        return noSureAdd;
    }

    public void setNoSureAdd(Double noSureAdd) {
        this.noSureAdd = noSureAdd;
    }

    public Double getPlanSale() {
        return planSale;
    }

    public void setPlanSale(Double planSale) {
        this.planSale = planSale;
    }

    public Double getSureSale() {
        return sureSale;
    }

    public void setSureSale(Double sureSale) {
        this.sureSale = sureSale;
    }

    public Double getSureAdd() {
        return sureAdd;
    }

    public void setSureAdd(Double sureAdd) {
        this.sureAdd = sureAdd;
    }

    public Double getNoSureSale() {
        return noSureSale;
    }

    public void setNoSureSale(Double noSureSale) {
        this.noSureSale = noSureSale;
    }
}
