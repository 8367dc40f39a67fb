/*
 * A Serializable record holding identifiers, names, a plan date, a status and a list of
 * ContrastDetailBean.ContrastHourBean items. customerName and status have setters but no getters,
 * so outside code can set them but can read them back only through reflection or serialization.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class ShareContrastBean implements Serializable {
    private String contrastId;
    private String userName;
    /**
     * A boxed Long, so it may be null, and unboxing a null into a long throws
     * NullPointerException.
     */
    private Long planDate;
    private String contractName;
    private String customerName;
    private String status;
    /**
     * Java serialization also writes this list and its elements, so when the list holds elements,
     * their class must be Serializable or writeObject throws NotSerializableException.
     */
    private List<ContrastDetailBean.ContrastHourBean> itemList;

    public String getContrastId() {
        return contrastId;
    }

    public void setContrastId(String contrastId) {
        this.contrastId = contrastId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getPlanDate() {
        return planDate;
    }

    public void setPlanDate(Long planDate) {
        this.planDate = planDate;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ContrastDetailBean.ContrastHourBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ContrastDetailBean.ContrastHourBean> itemList) {
        this.itemList = itemList;
    }
}
