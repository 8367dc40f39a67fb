/*
 * A mutable holder of a title, some content and a list of MakingItemBean entries, each with its
 * own title, detail and expand flag. Every field has a setter, so the whole structure can be built
 * in code.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class StragegyMakingBean {
    private String title;
    private String content;
    private List<MakingItemBean> itemBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MakingItemBean> getItemBeans() {
        return itemBeans;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through getItemBeans.
     */
    public void setItemBeans(List<MakingItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public static class MakingItemBean {
        private String itemTitle;
        private String itemDetail;
        /**
         * Holds the expanded state for each item separately; toggling one item leaves the others
         * unchanged.
         */
        private boolean expand;

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemDetail() {
            return itemDetail;
        }

        public void setItemDetail(String itemDetail) {
            this.itemDetail = itemDetail;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
