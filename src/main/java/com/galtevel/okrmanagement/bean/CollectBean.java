/*
 * Holds a list of collection entries, each with a subject, status, end date, create time, name and
 * progress.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class CollectBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String collectSubject;
        /**
         * collectStatus is an int that reads 0 when unset.
         */
        private int collectStatus;
        /**
         * collectEndDate and collectCreateTime are boxed Longs that may be null.
         */
        private Long collectEndDate;
        private Long collectCreateTime;
        private String collectName;
        /**
         * progress is kept as a String, unlike the int progress in AiProgressBean.
         */
        private String progress;

        public String getCollectSubject() {
            return collectSubject;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public Long getCollectEndDate() {
            return collectEndDate;
        }

        public Long getCollectCreateTime() {
            return collectCreateTime;
        }

        public String getCollectName() {
            return collectName;
        }

        public String getProgress() {
            return progress;
        }
    }
}
