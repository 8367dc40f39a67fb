/*
 * Gathers the interaction data for one item. It holds int counts of comments, store-ups, likes and
 * views, the current user's single like and store-up records, and lists of comment items, like
 * records and store-up records. The nested LikeBean and StoreUpBean each describe one such record
 * and are reused elsewhere: EvaluateItemBean keeps lists of LikeBean and ExamAnswerMBean keeps
 * one. Counts and lists are set independently, and nothing here keeps a count equal to its list's
 * size.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, each field must be serializable as well. EvaluateItemBean,
 * LikeBean and StoreUpBean all implement Serializable, and the List fields depend on the list
 * implementation stored in them.
 */
public class EvaluateBean implements Serializable {
    /**
     * The four counts are primitive ints, so they read 0 until set and can never be null.
     */
    private int evaluates;  //评论条数
    private int storeUps;  //收藏条数
    private int likes;  //点赞条数
    private int views;  //查看人数
    /**
     * Unlike the record lists below, like and storeUp are single objects and stay null until set.
     */
    private LikeBean like;  //当前登录用户是否喜欢当前数据
    private StoreUpBean storeUp;  //当前登录用户是否收藏当前数据
    /**
     * Each comment item may carry its own nested replies and like lists, so serializing this list
     * also writes those.
     */
    private List<EvaluateItemBean> evaluateList;
    private List<LikeBean> likeList;
    private List<StoreUpBean> storeUpList;

    public List<LikeBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeBean> likeList) {
        this.likeList = likeList;
    }

    public LikeBean getLike() {
        return like;
    }

    public void setLike(LikeBean like) {
        this.like = like;
    }

    public List<EvaluateItemBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<EvaluateItemBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public int getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(int evaluates) {
        this.evaluates = evaluates;
    }

    public StoreUpBean getStoreUp() {
        return storeUp;
    }

    public void setStoreUp(StoreUpBean storeUp) {
        this.storeUp = storeUp;
    }

    public int getStoreUps() {
        return storeUps;
    }

    public void setStoreUps(int storeUps) {
        this.storeUps = storeUps;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public List<StoreUpBean> getStoreUpList() {
        return storeUpList;
    }

    public void setStoreUpList(List<StoreUpBean> storeUpList) {
        this.storeUpList = storeUpList;
    }

    /**
     * One like record, reused as EvaluateItemBean's like lists and as ExamAnswerMBean's likeInfo.
     * userId, likesModelId, relationShipId and likesOperationType are primitives that default to
     * 0.
     */
    public static class LikeBean implements Serializable {
        /**
         * like : {"userId":1,"userName":null,"likesTime":null,"likesModelId":1,"relationShipId":3,"likesOperationTime":1,"likesOperationType":1}
         */

        private long userId;
        private String userName;
        /**
         * The time fields are boxed Long so they can stay null, as in the example record above.
         * The primitive id fields cannot be null.
         */
        private Long likesTime;
        private int likesModelId;
        private long relationShipId;
        private Long likesOperationTime;
        private int likesOperationType;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Long getLikesTime() {
            return likesTime;
        }

        public void setLikesTime(Long likesTime) {
            this.likesTime = likesTime;
        }

        public int getLikesModelId() {
            return likesModelId;
        }

        public void setLikesModelId(int likesModelId) {
            this.likesModelId = likesModelId;
        }

        public long getRelationShipId() {
            return relationShipId;
        }

        public void setRelationShipId(long relationShipId) {
            this.relationShipId = relationShipId;
        }

        public Long getLikesOperationTime() {
            return likesOperationTime;
        }

        public void setLikesOperationTime(Long likesOperationTime) {
            this.likesOperationTime = likesOperationTime;
        }

        public int getLikesOperationType() {
            return likesOperationType;
        }

        public void setLikesOperationType(int likesOperationType) {
            this.likesOperationType = likesOperationType;
        }
    }


    /**
     * One store-up record with the same layout as LikeBean except that it has no operation-type
     * field. It is serializable so that EvaluateBean can hold it in storeUp and storeUpList.
     */
    public static class StoreUpBean implements Serializable {
        /**
         * storeUpTime : 1550111179851
         * storeUpModelId : 2
         * relationShipId : 4
         * storeUpOperationTime : 1550111179851
         * userId : 2
         */

        private Long storeUpTime;
        private int storeUpModelId;
        /**
         * userName is not in the example record above, so it may be null when a record arrives
         * without it.
         */
        private String userName;
        private long relationShipId;
        private Long storeUpOperationTime;
        private long userId;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Long getStoreUpTime() {
            return storeUpTime;
        }

        public void setStoreUpTime(Long storeUpTime) {
            this.storeUpTime = storeUpTime;
        }

        public int getStoreUpModelId() {
            return storeUpModelId;
        }

        public void setStoreUpModelId(int storeUpModelId) {
            this.storeUpModelId = storeUpModelId;
        }

        public long getRelationShipId() {
            return relationShipId;
        }

        public void setRelationShipId(long relationShipId) {
            this.relationShipId = relationShipId;
        }

        public Long getStoreUpOperationTime() {
            return storeUpOperationTime;
        }

        public void setStoreUpOperationTime(Long storeUpOperationTime) {
            this.storeUpOperationTime = storeUpOperationTime;
        }
    }

}
