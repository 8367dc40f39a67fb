/*
 * Holds one project task: project id, task name and complex name, responsible name, status type,
 * price, weight, description and labels. Every field except the complex name, responsible name and
 * status type has a setter, so those others can be edited in place. Because the class is
 * Serializable, the whole bean, including its label list, can go through Java serialization.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class MonthProjectBean implements Serializable {
    private String projectId;
    private String taskName;
    private String taskComplexName;
    private String responsibleName;
    private int statusType;
    /**
     * A boxed Double, so getPrice can return null; assigning that result to a double unboxes it
     * and throws NullPointerException.
     */
    private Double price;
    /**
     * The weight is text, not a number, so arithmetic needs parsing first; for example,
     * Double.parseDouble("0.5") gives 0.5.
     */
    private String weight;
    private String describe;
    /**
     * Labels are kept both as one string and as a list. Nothing here derives one from the other,
     * so setting one leaves the other unchanged.
     */
    private String labels;
    private List<String> labelList;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskComplexName() {
        return taskComplexName;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public int getStatusType() {
        return statusType;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }
}
