/*
 * A fully mutable record: every one of its nine fields has a getter and a setter. It combines a
 * type, a name, krId and krStatus, remaining days, a start time, a responsible name, and subject
 * and activity ids. The ids here are Strings, while SubjectBean.SubjectM keeps subjectId and krId
 * as long, so matching the two needs a conversion.
 */
package com.galtevel.okrmanagement.bean;

public class SubjectActivityBean {
    /**
     * setType accepts any int; no value is checked here.
     */
    private int type;
    private String name;
    private String krId;
    private String krStatus;
    private int remainDays;
    /**
     * A boxed Long, so it is null when unset, unlike type and remainDays, which default to 0;
     * unboxing a null throws NullPointerException.
     */
    private Long startTime;
    private String responsibleName;
    private String subjectId;
    private String activityId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKrId() {
        return krId;
    }

    public void setKrId(String krId) {
        this.krId = krId;
    }

    public String getKrStatus() {
        return krStatus;
    }

    public void setKrStatus(String krStatus) {
        this.krStatus = krStatus;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public void setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
