/*
 * Holds a list of collection topics and a total count. Each TopicBean can go through Java
 * serialization and carries a check flag, its only setter, for selection state. The start and end
 * dates are boxed Longs that may be null.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class TopicListBean {
    private List<TopicBean> list;
    private int total;

    public List<TopicBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Serializable, while the outer list class is not. Single items can be serialized, but a whole
     * TopicListBean cannot.
     */
    public static class TopicBean implements Serializable {
        private int id;
        private String collectSubject;
        private String collectName;
        /**
         * Boxed, so a missing date stays null. Unboxing a null into a long throws
         * NullPointerException, so both dates need a null check first.
         */
        private Long collectStartDate;
        private Long collectEndDate;
        private int collectStatus;
        private String progress;
        private String creator;
        private String collectUsers;
        private boolean check;

        public int getId() {
            return id;
        }

        public String getCollectSubject() {
            return collectSubject;
        }

        public String getCollectName() {
            return collectName;
        }

        public Long getCollectStartDate() {
            return collectStartDate;
        }

        public Long getCollectEndDate() {
            return collectEndDate;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public String getProgress() {
            return progress;
        }

        public String getCreator() {
            return creator;
        }

        public String getCollectUsers() {
            return collectUsers;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
