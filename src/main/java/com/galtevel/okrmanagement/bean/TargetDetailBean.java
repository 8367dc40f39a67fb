/*
 * Carries one objective row for a list view: display names, the wrapped ObjectiveM, progress and
 * remaining-day figures, a status string, key results, rank and department name. It only stores
 * values through its getters and setters. Nothing here computes progress, days or rank, so whoever
 * fills it must keep those values consistent.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

// 目标列表
public class TargetDetailBean {
    private String parentObjectiveName; // 父目标名称
    private String objectiveMembersName; // 负责人员 以逗号分隔
    private String collectName; // 归集 以逗号分隔
    private String userName; // 用户名字
    /**
     * Starts as a fresh ObjectiveM, so getObjectiveM returns a usable object on a new bean. It can
     * still become null if setObjectiveM(null) is called.
     */
    private ObjectiveM objectiveM = new ObjectiveM(); // 目标对象
    /**
     * A primitive double, so an unset value reads as 0.0 rather than null.
     */
    private double expectedProcess; // 预期进度
    private int remainingDays; // 目标距离结束时间
    private String objectiveStatus; // 目标状态
    /**
     * Null until setKeyResultsDTOList is called, so callers should check it before iterating.
     */
    private List<KeyResultsDTO> keyResultsDTOList; // 关键结果
    /**
     * A boxed Integer, unlike the int remainingDays, so an absent rank stays null while an unset
     * remainingDays reads as 0.
     */
    private Integer rank;// 排名
    private String depName;//部门名称

    public String getParentObjectiveName() {
        return parentObjectiveName;
    }

    public void setParentObjectiveName(String parentObjectiveName) {
        this.parentObjectiveName = parentObjectiveName;
    }

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getObjectiveMembersName() {
        return objectiveMembersName;
    }

    public void setObjectiveMembersName(String objectiveMembersName) {
        this.objectiveMembersName = objectiveMembersName;
    }

    public ObjectiveM getObjectiveM() {
        return objectiveM;
    }

    public void setObjectiveM(ObjectiveM objectiveM) {
        this.objectiveM = objectiveM;
    }

    public double getExpectedProcess() {
        return expectedProcess;
    }

    public void setExpectedProcess(double expectedProcess) {
        this.expectedProcess = expectedProcess;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public String getObjectiveStatus() {
        return objectiveStatus;
    }

    public void setObjectiveStatus(String objectiveStatus) {
        this.objectiveStatus = objectiveStatus;
    }

    public List<KeyResultsDTO> getKeyResultsDTOList() {
        return keyResultsDTOList;
    }

    public void setKeyResultsDTOList(List<KeyResultsDTO> keyResultsDTOList) {
        this.keyResultsDTOList = keyResultsDTOList;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }
}
