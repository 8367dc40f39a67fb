/*
 * Holds one row of a SmartTable titled 人力成本: fields annotated with @SmartColumn become columns
 * placed by their id, and the fixed name column stays in place when the table scrolls sideways.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name="人力成本")
public class StaffCostTableBean {
    @SmartColumn(id = 0, name = "姓名",fixed = true)
    private String userName;//姓名

    private String postName;
    @SmartColumn(id = 2, name = "人力+费用")
    private Double manpowerFee;//人力+费用
    @SmartColumn(id = 3, name = "费用")
    private Double fee;//费用
    @SmartColumn(id = 4, name = "人力成本")
    private Double manpower;//人力成本

    @SmartColumn(id = 5, name = "操作")
    private String operation;

    /**
     * Values are stored as given, including nulls; userId is not set here and stays null until
     * setUserId is called.
     */
    public StaffCostTableBean(String userName,String postName,Double manpowerFee,Double fee,Double manpower,String operation) {
        this.userName = userName;
        this.postName = postName;
        this.manpowerFee = manpowerFee;
        this.fee=fee;
        this.manpower=manpower;
        this.operation = operation;
    }
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
