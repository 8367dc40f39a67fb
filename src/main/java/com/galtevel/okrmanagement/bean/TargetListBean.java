/*
 * A page of TargetItemBean entries and a total count. Only the nested item class implements
 * Serializable, so a single item can be serialized but the page cannot.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class TargetListBean {
    private List<TargetItemBean> list;
    private int total;

    public List<TargetItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class TargetItemBean implements Serializable {
        /**
         * Serialization writes ObjectiveM together with the item, so ObjectiveM must be
         * Serializable too once it is set.
         */
        private ObjectiveM objectiveM;
        private String userName;
        private String objectiveCycle;
        /**
         * These are primitive ints that read 0 when missing, so a real 0 cannot be told apart from
         * an absent value.
         */
        private int expectedProcess;
        private int keyResultNum;
        private int remainingDays;
        private boolean check;

        public ObjectiveM getObjectiveM() {
            return objectiveM;
        }

        public String getUserName() {
            return userName;
        }

        public String getObjectiveCycle() {
            return objectiveCycle;
        }

        public int getExpectedProcess() {
            return expectedProcess;
        }

        public int getKeyResultNum() {
            return keyResultNum;
        }

        public int getRemainingDays() {
            return remainingDays;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
