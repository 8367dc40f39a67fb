/*
 * Holds the same plan figures as DepPlanBean: price, project count, prior-year and prior-month
 * prices with ratios, history and time lists, and a plan time. It differs in two ways: projects
 * holds TaskDetailBean.TaskMBean entries, and getPlanTime returns the stored value unchanged. All
 * members are plain mutable accessors with no computation.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class DepPlanNewBean {

    private Double price;

    private Integer projectCount;

    private Double previousYearPrice;

    private Double yearRatio;

    private Double previousMonthPrice;

    private Double monthRatio;

    private List<Double> hisPrice;

    private List<Long> timeArray;

    /**
     * Project entries are TaskDetailBean.TaskMBean here, where DepPlanBean uses MonthProjectBean,
     * so code moving data between the two beans must convert each entry.
     */
    private List<TaskDetailBean.TaskMBean> projects;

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

    public List<TaskDetailBean.TaskMBean> getProjects() {
        return projects;
    }

    public void setProjects(List<TaskDetailBean.TaskMBean> projects) {
        this.projects = projects;
    }

    /**
     * Unlike DepPlanBean.getPlanTime, this returns null when no plan time was set. Unboxing the
     * result into a long then throws NullPointerException.
     */
    public Long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(Long planTime) {
        this.planTime = planTime;
    }
}
