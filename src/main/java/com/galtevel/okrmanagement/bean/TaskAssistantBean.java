/*
 * A message record with ids, text, a creation time, an action type and read flags, plus two
 * wrappers, MessageBean and MessageStandbyBean. Each wrapper holds a ShowBean of task details, and
 * both expose the same getShow method, so either one leads to a ShowBean. Only showUnRead, deal
 * and pass can be changed through setters; every other field keeps the value it was filled with.
 */
package com.galtevel.okrmanagement.bean;

public class TaskAssistantBean {
    private long id;
    private long taskId;
    private String title;
    private String message;
    private long createTime;
    private int actionType;
    /**
     * read has no setter while showUnRead does, so the unread state shown can change without
     * altering read.
     */
    private boolean read;
    private boolean showUnRead;
    /**
     * Either wrapper may be null, and calling getShow on a null wrapper throws
     * NullPointerException, so check a wrapper before chaining through it.
     */
    private MessageBean messageBean;
    private MessageStandbyBean messageStandbyBean;

    public long getId() {
        return id;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getActionType() {
        return actionType;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isShowUnRead() {
        return showUnRead;
    }

    public void setShowUnRead(boolean showUnRead) {
        this.showUnRead = showUnRead;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public MessageStandbyBean getMessageStandbyBean() {
        return messageStandbyBean;
    }

    public static class MessageBean {
        private ShowBean show;

        public ShowBean getShow() {
            return show;
        }
    }

    public static class MessageStandbyBean {
        private ShowBean show;

        public ShowBean getShow() {
            return show;
        }
    }

    public static class ShowBean {
        private String creator;
        private String taskName;
        /**
         * Primitive doubles, so a missing progress reads 0.0 and cannot be told apart from a real
         * zero.
         */
        private double oldProgress;
        private double newProgress;
        private String description;
        /**
         * deal and pass are the only writable ShowBean fields, and setting one does not change the
         * other.
         */
        private boolean deal;
        private boolean pass;
        private long endTime;
        private String responsible;
        private String executionId;
        private String executionName;

        public String getCreator() {
            return creator;
        }

        public String getTaskName() {
            return taskName;
        }

        public double getOldProgress() {
            return oldProgress;
        }

        public double getNewProgress() {
            return newProgress;
        }

        public String getDescription() {
            return description;
        }

        public boolean isDeal() {
            return deal;
        }

        public void setDeal(boolean deal) {
            this.deal = deal;
        }

        public boolean isPass() {
            return pass;
        }

        public void setPass(boolean pass) {
            this.pass = pass;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getResponsible() {
            return responsible;
        }

        public String getExecutionId() {
            return executionId;
        }

        public String getExecutionName() {
            return executionName;
        }
    }
}
