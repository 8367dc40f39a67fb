/*
 * A key-result summary with paged KR data and three counts: krRisk, krOk and krWild.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class MainResultBean {
    private KrDataBean krData;
    private int krRisk;
    private int krOk;
    private int krWild;

    public KrDataBean getKrData() {
        return krData;
    }

    public int getKrRisk() {
        return krRisk;
    }

    public int getKrOk() {
        return krOk;
    }

    public int getKrWild() {
        return krWild;
    }

    public static class KrDataBean {
        /**
         * This ListBean is the nested class below, not the generic ListBean in this package,
         * because the nested name shadows it inside KrDataBean.
         */
        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            private String krName;
            private String objectiveName;
            /**
             * An int value per key result that defaults to 0 when absent.
             */
            private int fallProcess;

            public String getKrName() {
                return krName;
            }

            public String getObjectiveName() {
                return objectiveName;
            }

            public int getFallProcess() {
                return fallProcess;
            }
        }
    }
}
