/*
 * Carries one contrast entry: a type code, man-hour and man-hour-model ids, start and end times,
 * and a cost with its cost and cost-model ids. It has setters only, so outside code can write
 * these values but cannot read them back through this class. The primitive id and contrastType
 * default to 0, while the boxed Long and Double fields stay null until set.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class ContrastData implements Serializable {
    private long id;
    private int contrastType;
    private String manHourId;
    private String manHourModelId;
    private Long startTime;
    private Long endTime;
    private Double cost;
    private String costId;
    private String costModelId;

    public void setId(long id) {
        this.id = id;
    }

    public void setContrastType(int contrastType) {
        this.contrastType = contrastType;
    }

    public void setManHourId(String manHourId) {
        this.manHourId = manHourId;
    }

    public void setManHourModelId(String manHourModelId) {
        this.manHourModelId = manHourModelId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public void setCostModelId(String costModelId) {
        this.costModelId = costModelId;
    }
}
