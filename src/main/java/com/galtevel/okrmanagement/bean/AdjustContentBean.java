/*
 * Holds strings for responsible, csf, longGoal and yearWork; each of the last three has a
 * FromPerson partner, and there are two ids besides. Only getters read them back.
 */
package com.galtevel.okrmanagement.bean;

public class AdjustContentBean {
    private String responsible;
    private String csf;
    private String csfFromPerson;
    private String longGoal;
    private String longGoalFromPerson;
    private String yearWork;
    private String yearWorkFromPerson;
    private String csfId;
    private String longGoalId;

    /**
     * Takes seven fields. csfId and longGoalId are not set here, so they stay null for any object
     * built with this constructor.
     */
    public AdjustContentBean(String responsible, String csf, String csfFromPerson, String longGoal, String longGoalFromPerson, String yearWork, String yearWorkFromPerson) {
        this.responsible = responsible;
        this.csf = csf;
        this.csfFromPerson = csfFromPerson;
        this.longGoal = longGoal;
        this.longGoalFromPerson = longGoalFromPerson;
        this.yearWork = yearWork;
        this.yearWorkFromPerson = yearWorkFromPerson;
    }

    public String getResponsible() {
        return responsible;
    }

    public String getCsf() {
        return csf;
    }

    public String getCsfFromPerson() {
        return csfFromPerson;
    }

    public String getLongGoal() {
        return longGoal;
    }

    public String getLongGoalFromPerson() {
        return longGoalFromPerson;
    }

    public String getYearWork() {
        return yearWork;
    }

    public String getYearWorkFromPerson() {
        return yearWorkFromPerson;
    }

    public String getCsfId() {
        return csfId;
    }

    public String getLongGoalId() {
        return longGoalId;
    }
}
