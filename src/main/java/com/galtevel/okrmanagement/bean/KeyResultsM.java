/*
 * Holds one record of kr-prefixed values plus a few display fields as a mutable, Serializable
 * object whose only behaviour is field access. Callers fill it through the no-argument constructor
 * and setters, or through the String constructor, which sets only id. Nothing checks ranges, nulls
 * or whether fields agree with each other. Time fields mix representations: krCreateTime is a
 * primitive long, krStartTime and krEndTime are boxed Long values that may be null, and
 * krLastUpdateTime is a String. Because equals and hashCode are not overridden, two instances with
 * the same id still count as different objects in collections.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

/**
 * 关键结果表实体类
 */
public class KeyResultsM implements Serializable {
    /**
     * String key kept apart from the int krId; both exist side by side and neither constructor
     * sets krId.
     */
    private String id;
    /**
     * 关键结果序列号
     */
    private int krId;

    /**
     * 关键结果名称
     */
    private String krName;
    /**
     * 目标id
     */
    private int objectiveId;
    /**
     * 用户的id
     */
    private String userId;
    /**
     * 关键结果责任人
     */
    private String krResponsible;
    /**
     * 关键结果成员
     */
    private String krMembers;
    /**
     * 关键结果创建时间
     */
    private long krCreateTime;
    /**
     * 内置字段
     */
    private String krOrderNum;
    /**
     * 关键结果权重
     */
    private int krWeight;
    /**
     * 关键结果进展类型
     */
    private int krProcessType;
    /**
     * 关键结果进展单位
     */
    private String krProcessUnit;
    /**
     * 关键结果进展值
     */
    private double krProcess;
    /**
     * 关键结果进展描述
     */
    private String krProcessDesc;
    /**
     * 关键结果初始值
     */
    private double krProcessInitvalue;
    /**
     * 关键结果目标值
     */
    private Double krProcessFinishvalue;
    /**
     * 关键结果开始时间
     */
    private Long krStartTime;
    /**
     * 关键结果结束时间
     */
    private Long krEndTime;
    /**
     * 关键结果状态
     */
    private String krStatus;
    /**
     * 关键结果最后更新时间
     */
    private String krLastUpdateTime;

    /**
     * Stored exactly as given; nothing in this class derives it from krWeight or recomputes it
     * when krWeight changes, and it reads 0.0 until set.
     */
    private double weightPercent;

    private String responsibleName;

    private String indicatorId;//绑定的指标Id

    private String description;

    /**
     * Defaults to 0 when never set, so an unset value cannot be told apart from a real 0.
     */
    private int relationshipModuleId;

    public KeyResultsM() {
    }

    /**
     * Only id is assigned; every other field keeps its Java default, which is null for String,
     * Long and Double fields and 0 or 0.0 for primitives.
     */
    public KeyResultsM(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKrId() {
        return krId;
    }

    public void setKrId(int krId) {
        this.krId = krId;
    }

    public String getKrName() {
        return krName;
    }

    public void setKrName(String krName) {
        this.krName = krName;
    }

    public int getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(int objectiveId) {
        this.objectiveId = objectiveId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKrResponsible() {
        return krResponsible;
    }

    public void setKrResponsible(String krResponsible) {
        this.krResponsible = krResponsible;
    }

    public String getKrMembers() {
        return krMembers;
    }

    public void setKrMembers(String krMembers) {
        this.krMembers = krMembers;
    }

    /**
     * Returns a primitive long, so an object that was never given a creation time reports 0 rather
     * than null.
     */
    public long getKrCreateTime() {
        return krCreateTime;
    }

    public void setKrCreateTime(long krCreateTime) {
        this.krCreateTime = krCreateTime;
    }

    public String getKrOrderNum() {
        return krOrderNum;
    }

    public void setKrOrderNum(String krOrderNum) {
        this.krOrderNum = krOrderNum;
    }

    public int getKrWeight() {
        return krWeight;
    }

    public void setKrWeight(int krWeight) {
        this.krWeight = krWeight;
    }

    public int getKrProcessType() {
        return krProcessType;
    }

    public void setKrProcessType(int krProcessType) {
        this.krProcessType = krProcessType;
    }

    public String getKrProcessUnit() {
        return krProcessUnit;
    }

    public void setKrProcessUnit(String krProcessUnit) {
        this.krProcessUnit = krProcessUnit;
    }

    public double getKrProcess() {
        return krProcess;
    }

    public void setKrProcess(double krProcess) {
        this.krProcess = krProcess;
    }

    public String getKrProcessDesc() {
        return krProcessDesc;
    }

    public void setKrProcessDesc(String krProcessDesc) {
        this.krProcessDesc = krProcessDesc;
    }

    /**
     * The initial value is a primitive double and reads 0.0 when unset, while the finish value
     * beside it is boxed and reads null.
     */
    public double getKrProcessInitvalue() {
        return krProcessInitvalue;
    }

    public void setKrProcessInitvalue(double krProcessInitvalue) {
        this.krProcessInitvalue = krProcessInitvalue;
    }

    /**
     * May return null; assigning the result directly to a double unboxes it and throws
     * NullPointerException, so check for null first.
     */
    public Double getKrProcessFinishvalue() {
        return krProcessFinishvalue;
    }

    public void setKrProcessFinishvalue(Double krProcessFinishvalue) {
        this.krProcessFinishvalue = krProcessFinishvalue;
    }

    /**
     * Boxed Long that stays null until set; the same unboxing caution applies to the krEndTime
     * getter below.
     */
    public Long getKrStartTime() {
        return krStartTime;
    }

    public void setKrStartTime(Long krStartTime) {
        this.krStartTime = krStartTime;
    }

    public Long getKrEndTime() {
        return krEndTime;
    }

    public void setKrEndTime(Long krEndTime) {
        this.krEndTime = krEndTime;
    }

    public String getKrStatus() {
        return krStatus;
    }

    public void setKrStatus(String krStatus) {
        this.krStatus = krStatus;
    }

    /**
     * Returns the stored String with no parsing, unlike the numeric krCreateTime.
     */
    public String getKrLastUpdateTime() {
        return krLastUpdateTime;
    }

    public void setKrLastUpdateTime(String krLastUpdateTime) {
        this.krLastUpdateTime = krLastUpdateTime;
    }

    public double getWeightPercent() {
        return weightPercent;
    }

    public void setWeightPercent(double weightPercent) {
        this.weightPercent = weightPercent;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public void setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
    }

    public String getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRelationshipModuleId() {
        return relationshipModuleId;
    }

    /**
     * Like every setter here, it stores the argument as is with no range check, so negative or
     * zero ids are kept.
     */
    public void setRelationshipModuleId(int relationshipModuleId) {
        this.relationshipModuleId = relationshipModuleId;
    }
}
