/*
 * A Serializable subject entry: an embedded SubjectM with the core fields, plus display names, an
 * objective name, remaining days, a list of ActivityBean and a writable check flag. Serialization
 * also writes SubjectM and the activity list, so ActivityBean must be Serializable too for
 * writeObject to succeed once the list holds entries. Only check can be changed through this
 * class.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectBean implements Serializable {
    private SubjectM subjectM;
    /**
     * A separate field from SubjectM.subjectResponsibleName; nothing here keeps the two equal, so
     * they can differ.
     */
    private String subjectResponsibleName;
    private String subjectMembersName;
    private String objectiveName;
    private int remainingDays;
    private List<ActivityBean> activityList;
    /**
     * Not transient, so a bean that is serialized and read back keeps its selection state.
     */
    private boolean check;

    public SubjectM getSubjectM() {
        return subjectM;
    }

    public String getSubjectResponsibleName() {
        return subjectResponsibleName;
    }

    public String getSubjectMembersName() {
        return subjectMembersName;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public List<ActivityBean> getActivityList() {
        return activityList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class SubjectM implements Serializable {
        private long subjectId;
        private long krId;
        private String subjectName;
        private String subjectResponsibleName;
        /**
         * The start and end times are boxed Long and may be null; unboxing either throws
         * NullPointerException.
         */
        private Long subjectStartTime;
        private Long subjectEndTime;
        private String subjectStatus;
        /**
         * A primitive long, so a missing id reads 0, unlike the String subjectResponsibleName,
         * which reads null.
         */
        private long subjectResponsible;
        private long userId;
        /**
         * A single String, not split into a list here.
         */
        private String subjectMembers;
        private int subjectLevel;
        private String subjectDesc;
        private String subjectAnnexUrl;

        public long getSubjectId() {
            return subjectId;
        }

        public long getKrId() {
            return krId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectResponsibleName() {
            return subjectResponsibleName;
        }

        public Long getSubjectStartTime() {
            return subjectStartTime;
        }

        public Long getSubjectEndTime() {
            return subjectEndTime;
        }

        public String getSubjectStatus() {
            return subjectStatus;
        }

        public long getSubjectResponsible() {
            return subjectResponsible;
        }

        public long getUserId() {
            return userId;
        }

        public String getSubjectMembers() {
            return subjectMembers;
        }

        public int getSubjectLevel() {
            return subjectLevel;
        }

        public String getSubjectDesc() {
            return subjectDesc;
        }

        public String getSubjectAnnexUrl() {
            return subjectAnnexUrl;
        }
    }
}
