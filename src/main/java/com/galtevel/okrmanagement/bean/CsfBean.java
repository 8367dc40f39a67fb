/*
 * Record for one csf entry: id, parent and strategy ids, text, module, creator, responsible name,
 * like and comment counts, objective count, a children flag and a like object. Only csf,
 * likesCount, select and posLikesM have setters, so these are the only fields outside code can
 * change.
 */
package com.galtevel.okrmanagement.bean;

public class CsfBean {
    private String id;
    private String parentId;
    private String strategyId;
    private String csf;
    private String module;
    private String creator;
    private String responsibleName;
    /**
     * Like and comment counts are held as String, not int. Arithmetic on them requires parsing,
     * and a null or non-numeric value has to be handled first.
     */
    private String likesCount;
    private String commentCount;
    private int objectiveCount;
    /**
     * A stored flag, not computed from any list.
     */
    private boolean hasChildren;
    private boolean select;
    private EvaluateBean.LikeBean posLikesM;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getCsf() {
        return csf;
    }

    public void setCsf(String csf) {
        this.csf = csf;
    }

    public String getModule() {
        return module;
    }

    public String getCreator() {
        return creator;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public int getObjectiveCount() {
        return objectiveCount;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public EvaluateBean.LikeBean getPosLikesM() {
        return posLikesM;
    }

    public void setPosLikesM(EvaluateBean.LikeBean posLikesM) {
        this.posLikesM = posLikesM;
    }
}
