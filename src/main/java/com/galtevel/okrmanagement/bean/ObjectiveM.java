/*
 * Holds one objective record as a mutable Serializable object with only getters and setters and no
 * validation. No constructor is declared, so only the implicit no-argument one exists: every
 * String and Long field starts null and every int or double starts at 0. Time fields mix types:
 * the creation time and planned start and end are nullable Long values, while the finish and
 * last-update times are Strings. It carries an int permission that ObjectBean lacks, and its
 * objectiveId is an int where ObjectBean's is a String.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

/**
 * 主要目标表实体类
 */
public class ObjectiveM implements Serializable {
    /**
     * String id kept separately from the int objectiveId; neither is set automatically.
     */
    private String id;
    /**
     * 主键ID
     */
    private int objectiveId;

    /**
     * 目标名称
     */
    private String objectiveName;

    /**
     * 父目标ID      解除关联需要使用
     */
    private String objectiveParentId;

    /**
     * 目标与关键结果关系id
     */
    private String objectiveKrId;

    /**
     * 主要目标成熟度序列号
     */
    private String objectiveCollectId;

    /**
     * 副标题
     */
    private String objectiveSubtitle;

    /**
     * 创建时间
     */
    private Long objectiveCreateTime;
    /**
     * 周期类型
     */
    private int objectiveCycleType;

    /**
     * 计划开始时间
     */
    private Long objectivePlannedStartTime;

    /**
     * 计划结束时间
     */
    private Long objectivePlannedEndTime;

    /**
     * 责任人
     */
    private int objectiveResponsible;

    /**
     * 成员
     */
    private String objectiveMembers;

    /**
     * 创建人
     */
    private int objectiveCreatePerson;

    /**
     * 目标层级
     */
    private String objectiveLevel;

    /**
     * 状态  0  过程目标
     */
    private int objectiveStatus;

    /**
     * 进展
     */
    private double objectiveProcess;

    /**
     * 分数
     */
    private double objectiveScore;

    /**
     * 目标类型
     */
    private int objectiveType;

    /**
     * 业务绑定编码
     */
    private String objectiveDeptId;
    /**
     * 过程目标 实际结束时间
     */
    private String objectiveFinishTime;

    /**
     * 可见范围
     */
    private int objectiveVisiblity;

    /**
     * 目标关联附件url
     */
    private String objectiveAnnexUrl;

    /**
     * 目标最后更新时间
     */
    private String objectiveLastUpdateTime;
    /**
     * Plain int with no logic here; it reads 0 until setPermission is called, so 0 and unset look
     * the same.
     */
    private int permission;

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    /**
     * 返回id
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Primitive int that reads 0 when never set.
     */
    public int getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(int objectiveId) {
        this.objectiveId = objectiveId;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public void setObjectiveName(String objectiveName) {
        this.objectiveName = objectiveName;
    }

    /**
     * Held as a String here, so an absent parent reads null rather than the 0 seen in ObjectBean.
     */
    public String getObjectiveParentId() {
        return objectiveParentId;
    }

    public void setObjectiveParentId(String objectiveParentId) {
        this.objectiveParentId = objectiveParentId;
    }

    public String getObjectiveKrId() {
        return objectiveKrId;
    }

    public void setObjectiveKrId(String objectiveKrId) {
        this.objectiveKrId = objectiveKrId;
    }

    /**
     * String here, unlike ObjectBean's int of the same name.
     */
    public String getObjectiveCollectId() {
        return objectiveCollectId;
    }

    public void setObjectiveCollectId(String objectiveCollectId) {
        this.objectiveCollectId = objectiveCollectId;
    }

    public String getObjectiveSubtitle() {
        return objectiveSubtitle;
    }

    public void setObjectiveSubtitle(String objectiveSubtitle) {
        this.objectiveSubtitle = objectiveSubtitle;
    }

    /**
     * Returns a boxed Long that is null until set; unboxing null into a long throws
     * NullPointerException.
     */
    public Long getObjectiveCreateTime() {
        return objectiveCreateTime;
    }

    public void setObjectiveCreateTime(Long objectiveCreateTime) {
        this.objectiveCreateTime = objectiveCreateTime;
    }

    public int getObjectiveCycleType() {
        return objectiveCycleType;
    }

    public void setObjectiveCycleType(int objectiveCycleType) {
        this.objectiveCycleType = objectiveCycleType;
    }

    public Long getObjectivePlannedStartTime() {
        return objectivePlannedStartTime;
    }

    public void setObjectivePlannedStartTime(Long objectivePlannedStartTime) {
        this.objectivePlannedStartTime = objectivePlannedStartTime;
    }

    /**
     * Stored as given; no check ensures it is later than the planned start.
     */
    public Long getObjectivePlannedEndTime() {
        return objectivePlannedEndTime;
    }

    public void setObjectivePlannedEndTime(Long objectivePlannedEndTime) {
        this.objectivePlannedEndTime = objectivePlannedEndTime;
    }

    public int getObjectiveResponsible() {
        return objectiveResponsible;
    }

    public void setObjectiveResponsible(int objectiveResponsible) {
        this.objectiveResponsible = objectiveResponsible;
    }

    public String getObjectiveMembers() {
        return objectiveMembers;
    }

    public void setObjectiveMembers(String objectiveMembers) {
        this.objectiveMembers = objectiveMembers;
    }

    public int getObjectiveCreatePerson() {
        return objectiveCreatePerson;
    }

    public void setObjectiveCreatePerson(int objectiveCreatePerson) {
        this.objectiveCreatePerson = objectiveCreatePerson;
    }

    public String getObjectiveLevel() {
        return objectiveLevel;
    }

    public void setObjectiveLevel(String objectiveLevel) {
        this.objectiveLevel = objectiveLevel;
    }

    /**
     * An unset status reads 0, the value the field comment marks as a process objective.
     */
    public int getObjectiveStatus() {
        return objectiveStatus;
    }

    public void setObjectiveStatus(int objectiveStatus) {
        this.objectiveStatus = objectiveStatus;
    }

    /**
     * objectiveProcess and objectiveScore are independent doubles; setting one does not update the
     * other.
     */
    public double getObjectiveProcess() {
        return objectiveProcess;
    }

    public void setObjectiveProcess(double objectiveProcess) {
        this.objectiveProcess = objectiveProcess;
    }

    public double getObjectiveScore() {
        return objectiveScore;
    }

    public void setObjectiveScore(double objectiveScore) {
        this.objectiveScore = objectiveScore;
    }

    public int getObjectiveType() {
        return objectiveType;
    }

    public void setObjectiveType(int objectiveType) {
        this.objectiveType = objectiveType;
    }

    public String getObjectiveFinishTime() {
        return objectiveFinishTime;
    }

    public void setObjectiveFinishTime(String objectiveFinishTime) {
        this.objectiveFinishTime = objectiveFinishTime;
    }

    public int getObjectiveVisiblity() {
        return objectiveVisiblity;
    }

    public void setObjectiveVisiblity(int objectiveVisiblity) {
        this.objectiveVisiblity = objectiveVisiblity;
    }

    public String getObjectiveAnnexUrl() {
        return objectiveAnnexUrl;
    }

    public void setObjectiveAnnexUrl(String objectiveAnnexUrl) {
        this.objectiveAnnexUrl = objectiveAnnexUrl;
    }

    /**
     * Returned as the raw String, with no parsing into a time value.
     */
    public String getObjectiveLastUpdateTime() {
        return objectiveLastUpdateTime;
    }

    public void setObjectiveLastUpdateTime(String objectiveLastUpdateTime) {
        this.objectiveLastUpdateTime = objectiveLastUpdateTime;
    }

    public String getObjectiveDeptId() {
        return objectiveDeptId;
    }

    /**
     * Stored as given, with no format or null check.
     */
    public void setObjectiveDeptId(String objectiveDeptId) {
        this.objectiveDeptId = objectiveDeptId;
    }
}
