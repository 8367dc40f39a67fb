/*
 * List of warnings. Each names a key result and its objective, with an int fallProcess value and a
 * boxed creation time that may be null.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class WarningBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String krName;
        private String objectiveName;
        /**
         * Plain int, so it reads 0 when the value is absent.
         */
        private int fallProcess;
        private Long createTime;

        public String getKrName() {
            return krName;
        }

        public String getObjectiveName() {
            return objectiveName;
        }

        public int getFallProcess() {
            return fallProcess;
        }

        public Long getCreateTime() {
            return createTime;
        }
    }
}
