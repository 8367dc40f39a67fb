/*
 * Holds a contract's review state: whether a check is needed, whether checking is allowed, and a
 * list of check items, each with an auditor, message, time and status.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ContractCheckBean {
    private boolean needCheck;
    private boolean canCheck;
    private List<CheckItemBean> list;

    public boolean isNeedCheck() {
        return needCheck;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public List<CheckItemBean> getList() {
        return list;
    }

    /**
     * Each check item pairs a long auditor id with an auditorName and an int status, all
     * read-only.
     */
    public static class CheckItemBean {
        private long auditor;
        private String auditorName;
        private String message;
        private long createTime;
        private int status;

        public long getAuditor() {
            return auditor;
        }

        public String getAuditorName() {
            return auditorName;
        }

        public String getMessage() {
            return message;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
