/*
 * Nests money-back data three levels deep. The top level holds planned and real totals and a list
 * of MoneyBackPeriodsBean entries. Each period entry has a period number, its own pair of amounts
 * and a list of detail entries. Each detail entry pairs a product with its collection records.
 * Nothing here sums inner amounts into outer ones, and no class in this file implements
 * Serializable.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class MoneyBackBeanNewBean {
    private List<MoneyBackPeriodsBean> list;
    /**
     * Held as a double, so sums of amounts carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double planAmount;
    private double realAmount;

    public List<MoneyBackPeriodsBean> getList() {
        return list;
    }

    public double getPlanAmount() {
        return planAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public static class MoneyBackPeriodsBean {
        private int period;
        private double planAmount;
        private double realAmount;
        private List<MoneyBackPeriodsDetailBean> list;

        public int getPeriod() {
            return period;
        }

        public double getPlanAmount() {
            return planAmount;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public List<MoneyBackPeriodsDetailBean> getList() {
            return list;
        }
    }

    public static class MoneyBackPeriodsDetailBean {
        private List<MoneyBackRecordsBean> posMoneyBackHistoryMList;
        private ContractDetailBean.ContractProduct product;

        public List<MoneyBackRecordsBean> getPosMoneyBackHistoryMList() {
            return posMoneyBackHistoryMList;
        }

        public ContractDetailBean.ContractProduct getProduct() {
            return product;
        }
    }
}
