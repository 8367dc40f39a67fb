/*
 * Collects a task's cost figures: a planned cost, five running totals and four lists of
 * CostDetailBean.CostItemBean entries for cost, hour, day and user breakdowns. The totals and the
 * lists are set separately. Nothing here sums a list into a total, so the code that fills the bean
 * must keep them in step.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class TaskCostBean {
    /**
     * All six figures are primitive doubles, so any left unset read as 0.0 and cannot signal
     * absence.
     */
    private double costPlan;
    private double countDay;
    private double countHoCo;
    private double countHour;
    private double countCost;
    private double countAllCost;
    /**
     * The four lists share one element type and stay null until their setters run. The getters
     * return the stored list itself, so changes made through a returned list show up in this bean.
     */
    private List<CostDetailBean.CostItemBean> costList;
    private List<CostDetailBean.CostItemBean> hourList;
    private List<CostDetailBean.CostItemBean> dayList;
    private List<CostDetailBean.CostItemBean> userList;

    public List<CostDetailBean.CostItemBean> getDayList() {
        return dayList;
    }

    public void setDayList(List<CostDetailBean.CostItemBean> dayList) {
        this.dayList = dayList;
    }

    public double getCountDay() {
        return countDay;
    }

    public void setCountDay(double countDay) {
        this.countDay = countDay;
    }

    public double getCountAllCost() {
        return countAllCost;
    }

    public void setCountAllCost(double countAllCost) {
        this.countAllCost = countAllCost;
    }

    public double getCostPlan() {
        return costPlan;
    }

    public void setCostPlan(double costPlan) {
        this.costPlan = costPlan;
    }

    public double getCountCost() {
        return countCost;
    }

    public void setCountCost(double countCost) {
        this.countCost = countCost;
    }

    public double getCountHoCo() {
        return countHoCo;
    }

    public void setCountHoCo(double countHoCo) {
        this.countHoCo = countHoCo;
    }

    public List<CostDetailBean.CostItemBean> getCostList() {
        return costList;
    }

    public void setCostList(List<CostDetailBean.CostItemBean> costList) {
        this.costList = costList;
    }

    public List<CostDetailBean.CostItemBean> getHourList() {
        return hourList;
    }

    public void setHourList(List<CostDetailBean.CostItemBean> hourList) {
        this.hourList = hourList;
    }

    public double getCountHour() {
        return countHour;
    }

    public void setCountHour(double countHour) {
        this.countHour = countHour;
    }

    public List<CostDetailBean.CostItemBean> getUserList() {
        return userList;
    }

    public void setUserList(List<CostDetailBean.CostItemBean> userList) {
        this.userList = userList;
    }
}
