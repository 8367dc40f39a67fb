/*
 * Holds cost and hour totals for this date and the last date, plus chart points. The four totals
 * are boxed Doubles and may be null, so check them before unboxing. Each CostItemBean is one point
 * with an x label and id and four y-values, readable directly or through getters.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class CostDetailBean {
    private Double thisDateCost;
    private Double lastDateCost;
    private Double thisDateHour;
    private Double lastDateHour;
    private List<CostItemBean> chartData;

    public Double getThisDateCost() {
        return thisDateCost;
    }

    public Double getLastDateCost() {
        return lastDateCost;
    }

    public Double getThisDateHour() {
        return thisDateHour;
    }

    public Double getLastDateHour() {
        return lastDateHour;
    }

    public List<CostItemBean> getChartData() {
        return chartData;
    }

    public static class CostItemBean {
        /**
         * The fields are public. Their getters keep the field's lower-case letter after "get", as
         * in getxName.
         */
        public String xName;
        public Double yValue1;
        public Double yValue2;
        public Double yValue3;
        public Double yValue4;
        public String xId;

        public String getxName() {
            return xName;
        }

        public Double getyValue1() {
            return yValue1;
        }

        public Double getyValue2() {
            return yValue2;
        }

        public Double getyValue3() {
            return yValue3;
        }

        public Double getyValue4() {
            return yValue4;
        }

        public String getxId() {
            return xId;
        }
    }
}
