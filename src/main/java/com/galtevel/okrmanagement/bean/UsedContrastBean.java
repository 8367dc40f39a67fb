/*
 * Stores one selectable pairing of a cost model and cost item with a man-hour model and man-hour
 * item, plus a free name and a checked flag for selection. All fields are plain values set through
 * their setters.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

/**
 * Serializable, and since every field is a String or a boolean, the whole object can be written
 * with Java serialization.
 */
public class UsedContrastBean implements Serializable {

    /**
     * costModelName : modelName Name
     * costModelId : modelId Id
     * costName : costName
     * costId : costId
     * checked : true
     */

    private String costModelName;
    private String costModelId;
    private String costName;
    private String costId;
    /**
     * The sample above lists this key as checked, while the field is named isChecked and its
     * accessors are isChecked and setChecked.
     */
    private boolean isChecked;
    private String manHourModelName; // 当前工时模型名称
    private String manHourModelId; // 当前工时模型id
    private String manHourName; // 工时名称
    private String manHourId;// 工时ID
    /**
     * A name kept separate from the cost and man-hour names; it is null until setName is called.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManHourModelName() {
        return manHourModelName;
    }

    public void setManHourModelName(String manHourModelName) {
        this.manHourModelName = manHourModelName;
    }

    public String getManHourModelId() {
        return manHourModelId;
    }

    public void setManHourModelId(String manHourModelId) {
        this.manHourModelId = manHourModelId;
    }

    public String getManHourName() {
        return manHourName;
    }

    public void setManHourName(String manHourName) {
        this.manHourName = manHourName;
    }

    public String getManHourId() {
        return manHourId;
    }

    public void setManHourId(String manHourId) {
        this.manHourId = manHourId;
    }

    public String getCostModelName() {
        return costModelName;
    }

    public void setCostModelName(String costModelName) {
        this.costModelName = costModelName;
    }

    public String getCostModelId() {
        return costModelId;
    }

    public void setCostModelId(String costModelId) {
        this.costModelId = costModelId;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
