/*
 * Read-only holder in which the outer class adds responsible and member names and a day count
 * around the nested ActivityM record. Both classes are Serializable, so an instance can go into an
 * Intent or Bundle as an extra. Both have only getters, so their fields hold whatever their
 * creator filled in.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;

public class ActivityBean implements Serializable {
    private ActivityM activityM;
    private String activityResponsibleName;
    private String activityMembersName;
    /**
     * A primitive int, so an absent value reads as 0, not null.
     */
    private int remainingDays;

    public ActivityM getActivityM() {
        return activityM;
    }

    public String getActivityResponsibleName() {
        return activityResponsibleName;
    }

    public String getActivityMembersName() {
        return activityMembersName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public static class ActivityM implements Serializable {
        private int activityId;
        private int krId;
        private String subjectId;
        private String activityName;
        /**
         * This is a separate field from the outer class's activityResponsibleName, and nothing
         * here keeps the two equal.
         */
        private String activityResponsibleName;
        private int activityResponsible;
        private int userId;
        private String activityMembers;
        /**
         * Start and end times are boxed Long and may be null, unlike the int ids, which default to
         * 0.
         */
        private Long activityStartTime;
        private Long activityEndTime;
        private String activityStatus;
        private int activityLevel;
        private String activityDesc;
        private String activityAnnexUrl;

        public int getActivityId() {
            return activityId;
        }

        public int getKrId() {
            return krId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityResponsibleName() {
            return activityResponsibleName;
        }

        public int getActivityResponsible() {
            return activityResponsible;
        }

        public int getUserId() {
            return userId;
        }

        public String getActivityMembers() {
            return activityMembers;
        }

        public Long getActivityStartTime() {
            return activityStartTime;
        }

        public Long getActivityEndTime() {
            return activityEndTime;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public int getActivityLevel() {
            return activityLevel;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityAnnexUrl() {
            return activityAnnexUrl;
        }
    }
}
