/*
 * List of tender notices with a separate total count. Each item gives a title, a date kept as
 * text, and a link.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class TendersListBean {
    private List<TendersBean> list;
    private int total;

    public List<TendersBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public static class TendersBean {
        private String title;
        private String date;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getLink() {
            return link;
        }
    }
}
