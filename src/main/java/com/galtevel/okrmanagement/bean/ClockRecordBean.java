/*
 * Holds a list of ClockBean records, a ShiftBean with a name and sign times, a boxed webTime and a
 * double workTime.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ClockRecordBean {
    private List<ClockBean> list;
    private ShiftBean shift;
    /**
     * webTime is a Long and may be null, unlike workTime, which reads 0.0 when unset.
     */
    private Long webTime;
    private double workTime;

    public List<ClockBean> getList() {
        return list;
    }

    public ShiftBean getShift() {
        return shift;
    }

    public Long getWebTime() {
        return webTime;
    }

    public double getWorkTime() {
        return workTime;
    }

    public static class ShiftBean {
        private String name;
        private SignTimeBean signTime;

        public String getName() {
            return name;
        }

        public SignTimeBean getSignTime() {
            return signTime;
        }
    }

    public static class SignTimeBean {
        /**
         * firstIn and firstOut are kept as strings, so any time parsing happens outside this
         * class.
         */
        private String firstIn;
        private String firstOut;

        public String getFirstIn() {
            return firstIn;
        }

        public String getFirstOut() {
            return firstOut;
        }
    }
}
