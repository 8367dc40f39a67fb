/*
 * One row of a SmartTable-annotated table. The constructor fills four string cells, and
 * SmartColumn ids 1 to 4 order them as index, task, weight and remark.
 */
package com.galtevel.okrmanagement.base;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "销售计划表")
public class NewSimplePbcTableBean {
    public NewSimplePbcTableBean(String index, String task, String weight, String remark) {

        this.index = index;
        this.task = task;
        this.weight = weight;
        this.remark = remark;
    }

    @SmartColumn(id=1,name = "序号")
    String index;

    @SmartColumn(id=2,name = "重点工作")
    String task;

    @SmartColumn(id=3,name = "权重")
    String weight;

    @SmartColumn(id=4,name = "指标说明")
    String remark;
}
