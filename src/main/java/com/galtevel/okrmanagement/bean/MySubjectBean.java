/*
 * Holds one page of objectives as a list plus a total that nothing here ties to the list size.
 * Each ListBean gives an objective's name, a type code and two integer progress values, all
 * read-only through getters.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class MySubjectBean {
    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class ListBean {
        private String objectiveName;
        private int objectiveType;
        private int objectiveProcess;
        private int fallProcess;

        public String getObjectiveName() {
            return objectiveName;
        }

        public int getObjectiveType() {
            return objectiveType;
        }

        public int getObjectiveProcess() {
            return objectiveProcess;
        }

        public int getFallProcess() {
            return fallProcess;
        }
    }
}
