/*
 * Holds krId, scoreLevel and scoreDesc. krId is set only by the three-argument constructor and has
 * no getter.
 */
package com.galtevel.okrmanagement.bean;

public class ScoreRuleBaseBean {
    private int krId;
    private String scoreLevel;
    private String scoreDesc;

    /**
     * Declared explicitly because the three-argument constructor removes Java's implicit one;
     * ScoreRuleBean's implicit constructor calls this constructor.
     */
    public ScoreRuleBaseBean() {
    }

    public ScoreRuleBaseBean(int krId, String scoreLevel, String scoreDesc) {
        this.krId = krId;
        this.scoreLevel = scoreLevel;
        this.scoreDesc = scoreDesc;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }
}
