/*
 * Serializable holder of fee and hour figures: four lists of Doubles set apart into my and average
 * values for fees and for hours, a flag read through isLowest, and a list of per-entry rows.
 * Values are only stored and returned; any averaging or ranking that fills them happens outside
 * this class.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class IndexFeeHourBean implements Serializable {

    /**
     * Accessed as isLowest and setLowest; defaults to false until set.
     */
    private boolean isLowest;
    /**
     * The four lists are separate fields with no length check between them, and each stays null
     * until set.
     */
    private List<Double> myFee;
    private List<Double> aveFee;
    private List<Double> myHour;
    private List<Double> aveHour;
    /**
     * Per-entry rows with totals and yesterday's values, held as FeeHourBean objects.
     */
    private List<FeeHourBean> list;

    public boolean isLowest() {
        return isLowest;
    }

    public void setLowest(boolean lowest) {
        isLowest = lowest;
    }

    public List<Double> getMyFee() {
        return myFee;
    }

    public void setMyFee(List<Double> myFee) {
        this.myFee = myFee;
    }

    public List<Double> getAveFee() {
        return aveFee;
    }

    public void setAveFee(List<Double> aveFee) {
        this.aveFee = aveFee;
    }

    public List<Double> getMyHour() {
        return myHour;
    }

    public void setMyHour(List<Double> myHour) {
        this.myHour = myHour;
    }

    public List<Double> getAveHour() {
        return aveHour;
    }

    public void setAveHour(List<Double> aveHour) {
        this.aveHour = aveHour;
    }

    public List<FeeHourBean> getList() {
        return list;
    }

    public void setList(List<FeeHourBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type, so it can be created without an outer IndexFeeHourBean.
     */
    public static class FeeHourBean {

        private Double totalFee;
        private Double yesterdayFee;
        private String name;
        private Double yesterdayHour;
        private Double totalHour;
        /**
         * The id is a boxed Double, so two ids must be compared with equals, not ==.
         */
        private Double id;

        public Double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(Double totalFee) {
            this.totalFee = totalFee;
        }

        public Double getYesterdayFee() {
            return yesterdayFee;
        }

        public void setYesterdayFee(Double yesterdayFee) {
            this.yesterdayFee = yesterdayFee;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getYesterdayHour() {
            return yesterdayHour;
        }

        public void setYesterdayHour(Double yesterdayHour) {
            this.yesterdayHour = yesterdayHour;
        }

        public Double getTotalHour() {
            return totalHour;
        }

        public void setTotalHour(Double totalHour) {
            this.totalHour = totalHour;
        }

        public Double getId() {
            return id;
        }

        public void setId(Double id) {
            this.id = id;
        }
    }
}
