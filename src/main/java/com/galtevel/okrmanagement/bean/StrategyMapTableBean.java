/*
 * A read-only container of three separate lists, of CsfBean, KeyResultsM and ObjectBean; nothing
 * here links entries across the lists.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class StrategyMapTableBean {
    private List<CsfBean> csfList;
    private List<KeyResultsM> keyResultsList;
    private List<ObjectBean> objectiveList;

    public List<CsfBean> getCsfList() {
        return csfList;
    }

    public List<KeyResultsM> getKeyResultsList() {
        return keyResultsList;
    }

    public List<ObjectBean> getObjectiveList() {
        return objectiveList;
    }
}
