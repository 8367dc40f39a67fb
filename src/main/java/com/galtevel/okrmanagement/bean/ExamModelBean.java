/*
 * Pairs one ExamPublishMBean with one ExamHistoryMBean so both can travel together. Either one may
 * be null until its setter is called.
 */
package com.galtevel.okrmanagement.bean;

public class ExamModelBean {
    private ExamPublishMBean posExamPublishM;
    private ExamHistoryMBean posExamHistoryM;
    public ExamHistoryMBean getPosExamHistoryM() {
        return posExamHistoryM;
    }

    public void setPosExamHistoryM(ExamHistoryMBean posExamHistoryM) {
        this.posExamHistoryM = posExamHistoryM;
    }

    public ExamPublishMBean getPosExamPublishM() {
        return posExamPublishM;
    }

    public void setPosExamPublishM(ExamPublishMBean posExamPublishM) {
        this.posExamPublishM = posExamPublishM;
    }
}
