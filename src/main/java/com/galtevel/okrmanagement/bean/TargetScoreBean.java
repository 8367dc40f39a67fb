/*
 * Holds one key result's name, id, score and weight together with the score rules listed for it.
 * krScore is kept as text while krWeight is an int.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class TargetScoreBean {
    private String krName;
    private int krId;
    private String krScore;
    private int krWeight;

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

    public String getKrScore() {
        return krScore;
    }

    public void setKrScore(String krScore) {
        this.krScore = krScore;
    }

    public int getKrWeight() {
        return krWeight;
    }

    public void setKrWeight(int krWeight) {
        this.krWeight = krWeight;
    }

    public List<ScoreRuleBean> getRuleMList() {
        return ruleMList;
    }

    public void setRuleMList(List<ScoreRuleBean> ruleMList) {
        this.ruleMList = ruleMList;
    }

    /**
     * An ordinary field even though it is declared after the accessors. It stays null until
     * setRuleMList is called.
     */
    private List<ScoreRuleBean> ruleMList;
}
