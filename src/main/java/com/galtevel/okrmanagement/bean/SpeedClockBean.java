/*
 * A read-only holder of an int type, an auto flag and a list of WorkCheckRuleBean.SignAddressBean,
 * which stays null unless filled.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class SpeedClockBean {
    private int type;
    private boolean auto;
    private List<WorkCheckRuleBean.SignAddressBean> address;

    public int getType() {
        return type;
    }

    public boolean isAuto() {
        return auto;
    }

    public List<WorkCheckRuleBean.SignAddressBean> getAddress() {
        return address;
    }
}
