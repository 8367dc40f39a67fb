/*
 * Holds a list of contrast models with a separate int total. Each ContrastModelItemBean exposes
 * only an id and contrastName, through getters.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class ContrastModelListBean {
    private List<ContrastModelItemBean> list;
    private int total;

    public List<ContrastModelItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class ContrastModelItemBean {
        private String id;
        private String contrastName;

        public String getId() {
            return id;
        }

        public String getContrastName() {
            return contrastName;
        }
    }
}
