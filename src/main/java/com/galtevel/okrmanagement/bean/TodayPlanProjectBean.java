/*
 * Holds one project entry of a day's plan: project and model ids and names, the plan text, a
 * remark, fee and hour lists of ContrastModelHourBean, contrast data, and an expanded flag for
 * showing or hiding the entry. The accessors only store and return these values.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, writing it with Java serialization also writes its lists. The
 * elements of those lists must therefore be serializable too, or the write fails with
 * NotSerializableException.
 */
public class TodayPlanProjectBean implements Serializable {
    private String projectId;
    private String projectName;
    private String modelId;
    private String modelName;
    private String planContent;
    /**
     * feeList and list hold the same element type and differ only in which setter filled them.
     * Both are null until set.
     */
    private List<ContrastModelHourBean> feeList;
    private List<ContrastModelHourBean> list;
    private List<ContrastData> contrastData;
    private String remark;
    /**
     * Starts as true, so a newly built entry is expanded until setExpanded(false) is called.
     */
    private boolean isExpanded = true;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<ContrastModelHourBean> getList() {
        return list;
    }

    public void setList(List<ContrastModelHourBean> list) {
        this.list = list;
    }

    public List<ContrastData> getContrastData() {
        return contrastData;
    }

    public List<ContrastModelHourBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<ContrastModelHourBean> feeList) {
        this.feeList = feeList;
    }

    public void setContrastData(List<ContrastData> contrastData) {
        this.contrastData = contrastData;
    }

    public String getPlanContent() {
        return planContent;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
