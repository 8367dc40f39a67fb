/*
 * Holds a list of example rows, each with an int exampleId and four text fields: perspective,
 * requirement, indicator and objective.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class BscDataBean {
    private List<BscExampleListBean> bscExampleList;

    public List<BscExampleListBean> getBscExampleList() {
        return bscExampleList;
    }

    /**
     * Nested static row type with no setters; a new instance keeps exampleId 0 and null strings.
     */
    public static class BscExampleListBean {
        private int exampleId;
        private String perspective;
        private String requirement;
        private String indicator;
        private String objective;

        public int getExampleId() {
            return exampleId;
        }

        public String getPerspective() {
            return perspective;
        }

        public String getRequirement() {
            return requirement;
        }

        public String getIndicator() {
            return indicator;
        }

        public String getObjective() {
            return objective;
        }
    }
}
