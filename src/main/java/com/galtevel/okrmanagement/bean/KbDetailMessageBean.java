/*
 * Interaction data for a knowledge-base entry. It holds counts of evaluations, likes, store-ups
 * and views, and the viewer's like and store-up records, which reuse EvaluateBean's nested types.
 * It also holds the list of evaluations.
 */
package com.galtevel.okrmanagement.bean;

import java.util.List;

public class KbDetailMessageBean {
    /**
     * These counts are separate from evaluateList, and nothing here keeps evaluates equal to the
     * list size.
     */
    private int evaluates;
    private int likes;
    private int storeUps;
    private int views;
    private EvaluateBean.LikeBean like;
    private EvaluateBean.StoreUpBean storeUp;
    private List<EvaluateListBean> evaluateList;

    public int getEvaluates() {
        return evaluates;
    }

    public int getLikes() {
        return likes;
    }

    public int getStoreUps() {
        return storeUps;
    }

    public int getViews() {
        return views;
    }

    public EvaluateBean.LikeBean getLike() {
        return like;
    }

    public EvaluateBean.StoreUpBean getStoreUp() {
        return storeUp;
    }

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public static class EvaluateListBean {
        private String userName;
        private String evaluateContent;
        /**
         * Primitive long, so a missing time reads as 0.
         */
        private long evaluateTime;

        public String getUserName() {
            return userName;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public long getEvaluateTime() {
            return evaluateTime;
        }
    }
}
