/*
 * Pairs a contract id with a planned collection date and amount, terms, a period number, its
 * creator, and a list of MoneyBackRecordsBean entries. Every field except that list is read
 * through getters only, and the list can be replaced as a whole. Serializing an instance also
 * serializes each record in the list, which MoneyBackRecordsBean supports by implementing
 * Serializable.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class MoneyBackBean implements Serializable {
    private long id;
    private String contractId;
    private long plannedCollectionDate;
    private double amount;
    private String moneyBackTerms;
    private int period;
    private long creator;
    private String creatorName;
    /**
     * The setter stores the given list reference itself, so later changes to that list are visible
     * here.
     */
    private List<MoneyBackRecordsBean> posMoneyBackHistoryMList;

    public long getId() {
        return id;
    }

    public String getContractId() {
        return contractId;
    }

    public long getPlannedCollectionDate() {
        return plannedCollectionDate;
    }

    public double getAmount() {
        return amount;
    }

    public String getMoneyBackTerms() {
        return moneyBackTerms;
    }

    public int getPeriod() {
        return period;
    }

    public long getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public List<MoneyBackRecordsBean> getPosMoneyBackHistoryMList() {
        return posMoneyBackHistoryMList;
    }

    public void setPosMoneyBackHistoryMList(List<MoneyBackRecordsBean> posMoneyBackHistoryMList) {
        this.posMoneyBackHistoryMList = posMoneyBackHistoryMList;
    }
}
