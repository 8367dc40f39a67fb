/*
 * Contract figures for one comparison: plan, current value, yoy and mom, each a boxed Double that
 * may be null.
 */
package com.galtevel.okrmanagement.bean;

public class IndexContractCompareBean {
    private Double plan;
    private Double current;
    private Double yoy;
    private Double mom;

    public Double getPlan() {
        return plan;
    }

    public Double getCurrent() {
        return current;
    }

    public Double getYoy() {
        return yoy;
    }

    public Double getMom() {
        return mom;
    }
}
