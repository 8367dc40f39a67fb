/*
 * Holds an objective-style record together with relation and display fields (relationshipId,
 * value, responsibleName) as a plain mutable object with getters and setters. Unlike the other
 * beans here, it does not implement Serializable, so ObjectOutputStream rejects it with
 * NotSerializableException. Its fields mirror ObjectiveM, but several types differ. objectiveId is
 * a String here and an int there. objectiveParentId and objectiveCollectId are int here and String
 * there. objectiveLastUpdateTime is Long here and String there. Copying between the two classes
 * therefore needs explicit conversion.
 */
package com.galtevel.okrmanagement.bean;

public class ObjectBean {
    /**
     * String id kept separately from objectiveId; the String constructor sets only this field.
     */
    private String id;
    /**
     * 主键ID
     */
    private String objectiveId;

    /**
     * 目标名称
     */
    private String objectiveName;

    /**
     * 父目标ID      解除关联需要使用
     */
    private int objectiveParentId;

    /**
     * 目标与关键结果关系id
     */
    private String objectiveKrId;

    /**
     * 主要目标成熟度序列号
     */
    private int objectiveCollectId;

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
    private Long objectiveLastUpdateTime;

    /**
     * 关键结果与目标的关系Id
     */
    private String relationshipId;

    /**
     * Plain double with no logic attached; it reads 0.0 until set, and nothing in this class
     * derives it from objectiveProcess or objectiveScore.
     */
    private double value;

    /**
     * 责任人名称
     */
    private String responsibleName;

    /**
     * Returns the stored value unchanged.
     */
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves every reference field null and every primitive at 0 or 0.0.
     */
    public ObjectBean() {
    }

    public ObjectBean(String id) {
        this.id = id;
    }

    public String getObjectiveId() {
        return objectiveId;
    }

    public void setObjectiveId(String objectiveId) {
        this.objectiveId = objectiveId;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public void setObjectiveName(String objectiveName) {
        this.objectiveName = objectiveName;
    }

    /**
     * Because the field is an int, an unset parent id reads as 0, not null; ObjectiveM keeps the
     * same value as a String.
     */
    public int getObjectiveParentId() {
        return objectiveParentId;
    }

    public void setObjectiveParentId(int objectiveParentId) {
        this.objectiveParentId = objectiveParentId;
    }

    public String getObjectiveKrId() {
        return objectiveKrId;
    }

    public void setObjectiveKrId(String objectiveKrId) {
        this.objectiveKrId = objectiveKrId;
    }

    public int getObjectiveCollectId() {
        return objectiveCollectId;
    }

    public void setObjectiveCollectId(int objectiveCollectId) {
        this.objectiveCollectId = objectiveCollectId;
    }

    public String getObjectiveSubtitle() {
        return objectiveSubtitle;
    }

    public void setObjectiveSubtitle(String objectiveSubtitle) {
        this.objectiveSubtitle = objectiveSubtitle;
    }

    /**
     * Boxed Long that is null until set; unboxing a null result into a long throws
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

    /**
     * Planned start and end are both nullable Long values, and no check ensures the start comes
     * before the end.
     */
    public Long getObjectivePlannedStartTime() {
        return objectivePlannedStartTime;
    }

    public void setObjectivePlannedStartTime(Long objectivePlannedStartTime) {
        this.objectivePlannedStartTime = objectivePlannedStartTime;
    }

    public Long getObjectivePlannedEndTime() {
        return objectivePlannedEndTime;
    }

    public void setObjectivePlannedEndTime(Long objectivePlannedEndTime) {
        this.objectivePlannedEndTime = objectivePlannedEndTime;
    }

    /**
     * objectiveResponsible is an int, while responsibleName holds a separate String; nothing ties
     * the two together or fills one from the other.
     */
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
     * An object whose status was never set reports 0, the value the field comment gives for a
     * process objective.
     */
    public int getObjectiveStatus() {
        return objectiveStatus;
    }

    public void setObjectiveStatus(int objectiveStatus) {
        this.objectiveStatus = objectiveStatus;
    }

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

    public String getObjectiveDeptId() {
        return objectiveDeptId;
    }

    public void setObjectiveDeptId(String objectiveDeptId) {
        this.objectiveDeptId = objectiveDeptId;
    }

    /**
     * The finish time is a String, while the creation and planned times are Long, so comparing
     * them needs conversion.
     */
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
     * Long here but String in ObjectiveM; convert when moving a value between the two.
     */
    public Long getObjectiveLastUpdateTime() {
        return objectiveLastUpdateTime;
    }

    public void setObjectiveLastUpdateTime(Long objectiveLastUpdateTime) {
        this.objectiveLastUpdateTime = objectiveLastUpdateTime;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public void setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
    }

    /**
     * Null until set; ObjectiveM has no matching field, so this value is lost when copying into
     * that class.
     */
    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
