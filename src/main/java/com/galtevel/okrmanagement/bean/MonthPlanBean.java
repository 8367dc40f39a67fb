/*
 * Holds one plan row (string id, plan time, price, count and department name). All fields are
 * read-only, with no setters or constructor, and equality is identity-based.
 */
package com.galtevel.okrmanagement.bean;

public class MonthPlanBean {
    private String id;
    private long planTime;
    private double price;
    private int count;
    private String depName;

    public String getId() {
        return id;
    }

    public long getPlanTime() {
        return planTime;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getDepName() {
        return depName;
    }
}
