/*
 * Row model for a table described by SmartTable annotations: eight String columns ordered by ids 0
 * to 7, with the project name column marked fixed. Every value comes in as already formatted text.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "项目成本表")
public class ProjectCostTableBean {

    @SmartColumn(id = 0, name = "项目", fixed = true)
    private String projectName;
    @SmartColumn(id = 1, name = "本年")
    private String year;
    @SmartColumn(id = 2, name = "本季度")
    private String quarter;
    @SmartColumn(id = 3, name = "本月")
    private String month;
    @SmartColumn(id = 4, name = "本周")
    private String week;
    @SmartColumn(id = 5, name = "累计成本")
    private String countCost;
    @SmartColumn(id = 6, name = "合同额")
    private String contractAmount;
    @SmartColumn(id = 7, name = "操作")
    private String operation;

    /**
     * Carries no SmartColumn annotation, so it is not a column; the constructor does not set it,
     * so it stays null until setId is called.
     */
    private String id;

    public ProjectCostTableBean(String projectName, String year, String quarter, String month,
                                String week, String countCost, String contractAmount,
                                String operation) {
        this.projectName = projectName;
        this.year = year;
        this.quarter = quarter;
        this.month = month;
        this.week = week;
        this.countCost = countCost;
        this.contractAmount = contractAmount;
        this.operation = operation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

}
