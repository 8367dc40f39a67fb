/*
 * The constructor sets all three fields once, and there are no setters. Only optionValue has a
 * getter, so the other two can be read back only through reflection.
 */
package com.galtevel.okrmanagement.bean;

public class SubmitAnswerBean {
    private String textGradeId;
    private String option;
    private String optionValue;

    public SubmitAnswerBean(String textGradeId, String option, String optionValue) {
        this.textGradeId = textGradeId;
        this.option = option;
        this.optionValue = optionValue;
    }

    public String getOptionValue() {
        return optionValue;
    }
}
