/*
 * A list of important reminders with a total count. Each ImportantReminderItemBean carries the
 * reminder text, status, creator, liable person and creation time. It also names the object the
 * reminder is about by id, model and name, and holds an annex URL. Every field is read through a
 * getter only.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ImportantReminderListBean {
    private List<ImportantReminderItemBean> list;
    private int total;

    public List<ImportantReminderItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class ImportantReminderItemBean {
        private String id;
        private String reminderContent;
        private String status;
        /**
         * The creator and liable person are int ids, and only the liable person also has a name
         * field here.
         */
        private int creator;
        private int personLiable;
        private String personLiableName;
        /**
         * Boxed Long, so a missing creation time is null rather than 0.
         */
        private Long createTime;
        /**
         * These three fields together name the object the reminder points to; nothing here checks
         * that they agree.
         */
        private String handleObjectId;
        private String handleObjectModel;
        private String handleObjectName;
        private String importantAnnexUrl;

        public String getId() {
            return id;
        }

        public String getReminderContent() {
            return reminderContent;
        }

        public String getStatus() {
            return status;
        }

        public int getCreator() {
            return creator;
        }

        public int getPersonLiable() {
            return personLiable;
        }

        public String getPersonLiableName() {
            return personLiableName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getHandleObjectId() {
            return handleObjectId;
        }

        public String getHandleObjectModel() {
            return handleObjectModel;
        }

        public String getHandleObjectName() {
            return handleObjectName;
        }

        public String getImportantAnnexUrl() {
            return importantAnnexUrl;
        }
    }
}
