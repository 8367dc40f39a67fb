/*
 * Holds one set of plan figures for display. These are a current price and project count, the
 * prior-year and prior-month prices with a ratio for each, a list of Double history values, a list
 * of Long time values, the MonthProjectBean project entries and a plan time. The class only stores
 * and returns values and computes none of them. The one exception is getPlanTime, which turns a
 * missing plan time into 0.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class DepPlanBean {
    private Double price;

    private Integer projectCount;

    private Double previousYearPrice;

    private Double yearRatio;

    private Double previousMonthPrice;

    private Double monthRatio;

    /**
     * hisPrice and timeArray are two independent lists, and nothing here checks that they are the
     * same length or line up.
     */
    private List<Double> hisPrice;

    private List<Long> timeArray;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through this bean.
     */
    private List<MonthProjectBean> projects;

    private Long planTime;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(Integer projectCount) {
        this.projectCount = projectCount;
    }

    public Double getPreviousYearPrice() {
        return previousYearPrice;
    }

    public void setPreviousYearPrice(Double previousYearPrice) {
        this.previousYearPrice = previousYearPrice;
    }

    public Double getYearRatio() {
        return yearRatio;
    }

    public void setYearRatio(Double yearRatio) {
        this.yearRatio = yearRatio;
    }

    public Double getPreviousMonthPrice() {
        return previousMonthPrice;
    }

    public void setPreviousMonthPrice(Double previousMonthPrice) {
        this.previousMonthPrice = previousMonthPrice;
    }

    public Double getMonthRatio() {
        return monthRatio;
    }

    public void setMonthRatio(Double monthRatio) {
        this.monthRatio = monthRatio;
    }

    public List<Double> getHisPrice() {
        return hisPrice;
    }

    public void setHisPrice(List<Double> hisPrice) {
        this.hisPrice = hisPrice;
    }

    public List<Long> getTimeArray() {
        return timeArray;
    }

    public void setTimeArray(List<Long> timeArray) {
        this.timeArray = timeArray;
    }

    public List<MonthProjectBean> getProjects() {
        return projects;
    }

    public void setProjects(List<MonthProjectBean> projects) {
        this.projects = projects;
    }

    /**
     * The conditional mixes int 0 with Long, so it is typed long. A null field therefore yields 0L
     * instead of null, and setPlanTime(null) reads back as 0.
     */
    public Long getPlanTime() {
        return planTime == null ? 0 : planTime;
    }

    public void setPlanTime(Long planTime) {
        this.planTime = planTime;
    }
}
