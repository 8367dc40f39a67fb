/*
 * An aggregate of figures: several lists of Long-keyed string maps, lists of Long values, a list
 * of RenewDetailBean, a list of OverTimeBean and two Double totals. Every field is read-only here,
 * so each stays null or 0 unless filled by reflection.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;
import java.util.Map;

public class StatisticsAllBean {
    private String team;
    /**
     * A boxed Double, so null and 0.0 are different values, and unboxing a null throws
     * NullPointerException.
     */
    private Double aveWorkTime;
    /**
     * The keys are Long, so lookups must use a Long: map.get(5) boxes 5 to an Integer and returns
     * null even when the key 5L is present.
     */
    private List<Map<Long, String>> workRecord;
    private List<Map<Long, String>> workDay;
    /**
     * Unlike the Long-keyed lists, these maps are keyed by String and hold Integer values.
     */
    private List<Map<String, Integer>> standardSum;
    private List<Long> restDay;
    private List<Map<Long, String>> late;
    /**
     * A primitive long that reads 0 when missing, whereas overTimeTotal is a nullable Double.
     */
    private long lateTime;
    private List<Map<Long, String>> before;
    private List<Long> cardLock;
    private List<RenewDetailBean> renewSign;
    private List<Long> absenteeism;
    private List<Map<Long, String>> fielded;
    private List<OverTimeBean> overTime;
    private Double overTimeTotal;

    public String getTeam() {
        return team;
    }

    public Double getAveWorkTime() {
        return aveWorkTime;
    }

    public List<Map<Long, String>> getWorkRecord() {
        return workRecord;
    }

    public List<Map<Long, String>> getWorkDay() {
        return workDay;
    }

    public List<Map<String, Integer>> getStandardSum() {
        return standardSum;
    }

    public List<Long> getRestDay() {
        return restDay;
    }

    public List<Map<Long, String>> getLate() {
        return late;
    }

    public long getLateTime() {
        return lateTime;
    }

    public List<Map<Long, String>> getBefore() {
        return before;
    }

    public List<Long> getCardLock() {
        return cardLock;
    }

    public List<RenewDetailBean> getRenewSign() {
        return renewSign;
    }

    public List<Long> getAbsenteeism() {
        return absenteeism;
    }

    public List<Map<Long, String>> getFielded() {
        return fielded;
    }

    public List<OverTimeBean> getOverTime() {
        return overTime;
    }

    public Double getOverTimeTotal() {
        return overTimeTotal;
    }

    public static class OverTimeBean {
        private String recordId;
        /**
         * A String kept beside the numeric beginTime and endTime; nothing here derives one from
         * the other.
         */
        private String time;
        private long beginTime;
        private long endTime;
        private int state;

        public String getRecordId() {
            return recordId;
        }

        public String getTime() {
            return time;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getState() {
            return state;
        }
    }
}
