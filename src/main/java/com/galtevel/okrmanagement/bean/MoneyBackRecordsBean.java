/*
 * Records one collection entry: amount and invoiced amount, invoice and express numbers,
 * collection and billing times, collector id, a list of salesman entries, a department, and a type
 * code with its time. Most fields have both a getter and a setter. The id, departmentName, type
 * and typeTime can only be read, and moneyBackId can only be written. Because the class is
 * Serializable, serializing a record also serializes its salesman list, whose elements must be
 * serializable too.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class MoneyBackRecordsBean implements Serializable {
    private long id;
    /**
     * A boxed Long, unlike the primitive id, so it can be null. It has a setter but no getter, so
     * its value leaves the object only through serialization or reflection.
     */
    private Long moneyBackId;
    private double amount;
    /**
     * Kept separately from amount; no rule here ties the two together, so either may exceed the
     * other.
     */
    private double invoicedAmount;
    private String invoicedNo;
    private long collectionDate;
    private long collectorId;
    private String expressNo;
    private long billingDate;
    private List<ContractDetailBean.Salesman> monBackUsers;
    private String departmentId;
    private String departmentName;
    private int type;
    private long typeTime;

    public long getId() {
        return id;
    }

    public void setMoneyBackId(Long moneyBackId) {
        this.moneyBackId = moneyBackId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getInvoicedAmount() {
        return invoicedAmount;
    }

    public void setInvoicedAmount(double invoicedAmount) {
        this.invoicedAmount = invoicedAmount;
    }

    public String getInvoicedNo() {
        return invoicedNo;
    }

    public void setInvoicedNo(String invoicedNo) {
        this.invoicedNo = invoicedNo;
    }

    public long getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(long collectionDate) {
        this.collectionDate = collectionDate;
    }

    public long getCollectorId() {
        return collectorId;
    }

    public void setCollectorId(long collectorId) {
        this.collectorId = collectorId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public long getBillingDate() {
        return billingDate;
    }

    public void setBillingDate(long billingDate) {
        this.billingDate = billingDate;
    }

    public List<ContractDetailBean.Salesman> getMonBackUsers() {
        return monBackUsers;
    }

    public void setMonBackUsers(List<ContractDetailBean.Salesman> monBackUsers) {
        this.monBackUsers = monBackUsers;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getType() {
        return type;
    }

    public long getTypeTime() {
        return typeTime;
    }
}
