/*
 * One point of a contract trend: a time label with its amount and total, both primitive doubles
 * that default to 0.
 */
package com.galtevel.okrmanagement.bean;

public class IndexContractTrendBean {
    private String time;
    private double amount;
    private double total;

    public String getTime() {
        return time;
    }

    public double getAmount() {
        return amount;
    }

    public double getTotal() {
        return total;
    }
}
