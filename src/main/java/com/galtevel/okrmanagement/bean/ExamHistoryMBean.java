/*
 * Wraps the list of exam text history entries held in posExamTextHistoryMList.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ExamHistoryMBean {
    private List<ExamTextModelBean> posExamTextHistoryMList;

    public List<ExamTextModelBean> getPosExamTextHistoryMList() {
        return posExamTextHistoryMList;
    }
}
