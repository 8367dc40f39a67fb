/*
 * Serializable form of one key result as shown and picked for submission. It holds a selection
 * flag, a KeyResultsM with the result's own data, subject and activity lists, names of the
 * responsible person and members, days remaining, a weight, the objective's name and indicator
 * details. keyResultsList lets one object carry further KeyResultsDTO entries, so the type can
 * form a tree. Only plain accessors are present; no field is computed from another.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class KeyResultsDTO implements Serializable {
    /**
     * 是否选中进行提交
     */
    private boolean check;
    /**
     * Created eagerly, so getKeyResultsM is never null unless null is passed to setKeyResultsM.
     */
    private KeyResultsM keyResultsM = new KeyResultsM();
    /**
     * subjectDTOList and subjectList are separate fields of the same element type; setting one
     * does not change the other.
     */
    private List<SubjectBean> subjectDTOList;
    private List<ActivityBean> activityList;
    private String krResponsibleName;
    private String krMembersName;
    /**
     * An int, so an unset value reads as 0, the same as zero days left.
     */
    private int remainingDays;//"剩余时间",
    private List<SubjectBean> subjectList;
    /**
     * A double that defaults to 0.0 when unset.
     */
    private double weightPercent;//权重
    private String objectiveName;
    /**
     * Nested entries of this same type, null until set; each may carry its own list in turn.
     */
    private List<KeyResultsDTO> keyResultsList;
    private String indicatorName;//关键指标名称
    private String indicatorUnitName;//关键指标单位

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    public KeyResultsM getKeyResultsM() {
        return keyResultsM;
    }

    public void setKeyResultsM(KeyResultsM keyResultsM) {
        this.keyResultsM = keyResultsM;
    }

    public List<SubjectBean> getSubjectDTOList() {
        return subjectDTOList;
    }

    public void setSubjectDTOList(List<SubjectBean> subjectDTOList) {
        this.subjectDTOList = subjectDTOList;
    }

    public List<ActivityBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityBean> activityList) {
        this.activityList = activityList;
    }

    public String getKrResponsibleName() {
        return krResponsibleName;
    }

    public void setKrResponsibleName(String krResponsibleName) {
        this.krResponsibleName = krResponsibleName;
    }

    public String getKrMembersName() {
        return krMembersName;
    }

    public void setKrMembersName(String krMembersName) {
        this.krMembersName = krMembersName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public List<SubjectBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SubjectBean> subjectList) {
        this.subjectList = subjectList;
    }

    public double getWeightPercent() {
        return weightPercent;
    }

    public void setWeightPercent(double weightPercent) {
        this.weightPercent = weightPercent;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public void setObjectiveName(String objectiveName) {
        this.objectiveName = objectiveName;
    }

    public List<KeyResultsDTO> getKeyResultsList() {
        return keyResultsList;
    }

    public void setKeyResultsList(List<KeyResultsDTO> keyResultsList) {
        this.keyResultsList = keyResultsList;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public String getIndicatorUnitName() {
        return indicatorUnitName;
    }

    public void setIndicatorUnitName(String indicatorUnitName) {
        this.indicatorUnitName = indicatorUnitName;
    }
}
