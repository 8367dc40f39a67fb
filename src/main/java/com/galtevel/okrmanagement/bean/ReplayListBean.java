/*
 * A page of replay items: a list plus a total count. Each ReplayItemBean combines a ReplayM, an
 * ObjectiveM and its members as Creator entries. ReplayAnalysisBean reuses the Creator class. The
 * only writable field in the file is the per-item check flag, which holds a selection state that
 * is toggled locally.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ReplayListBean {
    private List<ReplayItemBean> list;
    /**
     * Stored apart from list; nothing here ties it to list.size().
     */
    private int total;

    public List<ReplayItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class ReplayItemBean {
        private ReplayM replayM;
        private ObjectiveM objectiveM;
        private List<Creator> members;
        /**
         * setCheck changes this item alone, and nothing in this class resets the flag.
         */
        private boolean check;

        public ReplayM getReplayM() {
            return replayM;
        }

        public ObjectiveM getObjectiveM() {
            return objectiveM;
        }

        public List<Creator> getMembers() {
            return members;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class ReplayM {
        private long id;
        private long creatorId;
        private long targetId;
        /**
         * This is a plain String, while ReplayItemBean.members is a list of Creator; the code here
         * does not keep the two in step.
         */
        private String members;
        private String replayName;
        /**
         * Boxed, so it can be null, whereas the primitive id fields read 0 when a value is
         * missing.
         */
        private Long lastUpdateDate;

        public long getId() {
            return id;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public long getTargetId() {
            return targetId;
        }

        public String getMembers() {
            return members;
        }

        public String getReplayName() {
            return replayName;
        }

        public Long getLastUpdateDate() {
            return lastUpdateDate;
        }
    }

    public static class Creator {
        private long userid;
        private String userName;

        public long getUserid() {
            return userid;
        }

        public String getUserName() {
            return userName;
        }
    }
}
