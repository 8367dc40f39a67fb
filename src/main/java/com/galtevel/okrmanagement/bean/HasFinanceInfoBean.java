/*
 * Carries a flag for whether a change is needed, a message string and a customer id as plain
 * fields with accessors; nothing in this class sets or checks these values itself.
 */
package com.galtevel.okrmanagement.bean;

public class HasFinanceInfoBean {
    //是否需要修改
    private boolean needModify;
    private String message;
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public boolean isNeedModify() {
        return needModify;
    }

    public void setNeedModify(boolean needModify) {
        this.needModify = needModify;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
