/*
 * Describes one comment in a thread: who wrote it, when, whom it is addressed to, read and shown
 * flags, like counts and lists, and reply information. Items link to each other both ways, through
 * the parent field and through childEvaluateMList, so a thread can be walked up or down. Whether
 * the current user liked the item is worked out lazily. The first isLiked() call looks at the like
 * list and stores the answer, and later calls and setLiked read and write only that stored flag.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and it holds references to other EvaluateItemBean objects through parent and
 * childEvaluateMList. Default serialization follows those references, so writing one item also
 * writes the linked items.
 */
public class EvaluateItemBean implements Serializable {
    /**
     * id : 1
     * userId : 1
     * evaluateTime : 1550108452856
     * evaluateModelId : 2
     * relationShipId : 1
     * evaluateOperationTime : 1550108452856
     * receiver : 2
     * evaluateAnnexUrl :
     * processContent :
     * parentId : 0
     * important : 1
     * userReaded : 0
     * receiverReaded : 1
     * parentReaded : 0
     * userShown : 0
     * receiverShown : 1
     * childEvaluateMList : []
     * childrenEvaluateCount : 1
     * likes 当前点赞的人员数量
     * isLiked 当前是否赞了
     * relationShipName 关联的Name
     * childNewCount 是否有新的回复
     * like 当前登录人点赞的信息
     * likeList 点赞的人员
     */

    private long id;
    private long userId;
    private String userName;
    private long evaluateTime;
    private long evaluateModelId;
    private long relationShipId;
    private String evaluateContent;
    private long evaluateOperationTime;
    private long receiver;
    private String evaluateAnnexUrl;
    private String processContent;
    /**
     * parentId is a String while id is a long, so matching a reply to its parent needs a
     * conversion. The example record above shows a top-level item with parentId 0.
     */
    private String parentId;
    private int important;
    private int userReaded;
    /**
     * receiverReaded and parentReaded are long while userReaded is int, so code that compares read
     * flags must allow for both types.
     */
    private long receiverReaded;
    private long parentReaded;
    private int userShown;
    private int receiverShown;
    /**
     * childrenEvaluateCount is set on its own and is not derived from childEvaluateMList, so the
     * two can differ.
     */
    private int childrenEvaluateCount;
    private int likes;
    /**
     * Starts false. isLiked() may change it once, based on the like list, and setLiked can change
     * it at any time.
     */
    private boolean isLiked = false;//当前登录人点赞信息
    private String relationShipName;
    private int childNewCount;

    /**
     * Here like is a list, unlike the single LikeBean in EvaluateBean. isLiked() treats any
     * non-empty list as liked.
     */
    private List<EvaluateBean.LikeBean> like;
    private List<EvaluateBean.LikeBean> likeList;

    /**
     * The first call clears isFirstQueryLike and sets isLiked to true if like holds at least one
     * record. A null or empty list leaves the flag as it was. For example, with like = [one
     * record], the first call returns true; after setLiked(false), later calls return false
     * because the check never runs again. If setLiked(false) comes before the first call while
     * like is non-empty, that first call still turns it back to true.
     */
    public boolean isLiked() {
        if (isFirstQueryLike) {
            isFirstQueryLike = false;
            if (like != null && !like.isEmpty()) {
                isLiked = true;
            }
        }
        return isLiked;
    }

    /**
     * The parent reference and childEvaluateMList are set separately, and nothing here keeps them
     * consistent with each other.
     */
    private EvaluateItemBean parent;

    public boolean isAlone() {
        return alone;
    }

    /**
     * alone is only stored and returned here, and it reads false until set.
     */
    private boolean alone;
    /**
     * One-shot flag that isLiked() clears on its first call, after which the like list is never
     * consulted again.
     */
    private boolean isFirstQueryLike = true;

    public void setAlone(boolean alone) {
        this.alone = alone;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    private List<EvaluateItemBean> childEvaluateMList;

    /**
     * Returns the primitive id boxed as Long, so the result is never null. The setter takes a
     * primitive long.
     */
    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public long getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(long evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public long getEvaluateModelId() {
        return evaluateModelId;
    }

    public void setEvaluateModelId(long evaluateModelId) {
        this.evaluateModelId = evaluateModelId;
    }

    public long getRelationShipId() {
        return relationShipId;
    }

    public void setRelationShipId(long relationShipId) {
        this.relationShipId = relationShipId;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public long getEvaluateOperationTime() {
        return evaluateOperationTime;
    }

    public void setEvaluateOperationTime(long evaluateOperationTime) {
        this.evaluateOperationTime = evaluateOperationTime;
    }

    public long getReceiver() {
        return receiver;
    }

    public void setReceiver(long receiver) {
        this.receiver = receiver;
    }

    public String getEvaluateAnnexUrl() {
        return evaluateAnnexUrl;
    }

    public void setEvaluateAnnexUrl(String evaluateAnnexUrl) {
        this.evaluateAnnexUrl = evaluateAnnexUrl;
    }

    public String getProcessContent() {
        return processContent;
    }

    public void setProcessContent(String processContent) {
        this.processContent = processContent;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public int getUserReaded() {
        return userReaded;
    }

    public void setUserReaded(int userReaded) {
        this.userReaded = userReaded;
    }

    public long getReceiverReaded() {
        return receiverReaded;
    }

    public void setReceiverReaded(long receiverReaded) {
        this.receiverReaded = receiverReaded;
    }

    public long getParentReaded() {
        return parentReaded;
    }

    public void setParentReaded(long parentReaded) {
        this.parentReaded = parentReaded;
    }

    public int getUserShown() {
        return userShown;
    }

    public void setUserShown(int userShown) {
        this.userShown = userShown;
    }

    public int getReceiverShown() {
        return receiverShown;
    }

    public void setReceiverShown(int receiverShown) {
        this.receiverShown = receiverShown;
    }

    public List<EvaluateItemBean> getChildEvaluateMList() {
        return childEvaluateMList;
    }

    public void setChildEvaluateMList(List<EvaluateItemBean> childEvaluateMList) {
        this.childEvaluateMList = childEvaluateMList;
    }

    public int getChildrenEvaluateCount() {
        return childrenEvaluateCount;
    }

    public void setChildrenEvaluateCount(int childrenEvaluateCount) {
        this.childrenEvaluateCount = childrenEvaluateCount;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }


    public String getRelationShipName() {

        return relationShipName;
    }

    public void setRelationShipName(String relationShipName) {
        this.relationShipName = relationShipName;
    }


    public int getChildNewCount() {

        return childNewCount;
    }

    public void setChildNewCount(int childNewCount) {
        this.childNewCount = childNewCount;
    }


    public List<EvaluateBean.LikeBean> getLike() {
        return like;
    }

    public void setLike(List<EvaluateBean.LikeBean> like) {
        this.like = like;
    }

    public List<EvaluateBean.LikeBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<EvaluateBean.LikeBean> likeList) {
        this.likeList = likeList;
    }

    public EvaluateItemBean getParent() {
        return parent;
    }

    public void setParent(EvaluateItemBean parent) {
        this.parent = parent;
    }

}
