/*
 * Pairs a ProgressM change record with a user name and a content name. ProgressM holds a creation
 * time, a module id, old and new values and content, all read-only.
 */
package com.galtevel.okrmanagement.bean;

public class ProgressHistoryBean {
    private ProgressM progressM;
    private String userName;
    private String contentName;

    public ProgressM getProgressM() {
        return progressM;
    }

    public String getUserName() {
        return userName;
    }

    public String getContentName() {
        return contentName;
    }

    public static class ProgressM {
        /**
         * A boxed Long, so it may be null, while the primitive moduleId defaults to 0.
         */
        private Long createTime;
        private int moduleId;
        private String oldValue;
        private String value;
        private String content;

        public Long getCreateTime() {
            return createTime;
        }

        public int getModuleId() {
            return moduleId;
        }

        public String getOldValue() {
            return oldValue;
        }

        public String getValue() {
            return value;
        }

        public String getContent() {
            return content;
        }
    }
}
