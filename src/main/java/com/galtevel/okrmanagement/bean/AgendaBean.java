/*
 * Agenda data in three levels. AgendaBean holds an agenda with its host, secretary and
 * participants. Each ItemListBean points to an agenda through agendumId, and an item can carry a
 * tree of TreeNodeBean nodes linked through children. All three classes are Serializable, so an
 * agenda with its items and trees can travel as one Intent or Bundle extra. Setters exist only for
 * fields changed in place, such as order numbers, names, participants, selection, tree content and
 * likes; the rest are read-only. TreeNodeBean compares by id alone.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class AgendaBean implements Serializable {
    /**
     * id is a primitive long and reads 0 when absent, while the times and person ids are boxed
     * Long and may be null.
     */
    private long id;
    private String agendumName;
    private int orderNumber;
    private int agendumType;
    private String description;
    private Long startTime;
    private Long endTime;
    private Long creatorId;
    private Long hostId;
    private String hostName;
    private Long secretaryId;
    private String secretaryName;
    /**
     * Participant ids and names are each one string with its own setter; nothing here splits them
     * or keeps the two in step.
     */
    private String participantId;
    private String participantName;
    /**
     * itemList may be null until set. setItemList stores the given list itself, so later changes
     * to that list show up here.
     */
    private List<ItemListBean> itemList;
    /**
     * selected starts false and changes only through setSelected.
     */
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getAgendumName() {
        return agendumName;
    }

    public void setAgendumName(String agendumName) {
        this.agendumName = agendumName;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getAgendumType() {
        return agendumType;
    }

    public String getDescription() {
        return description;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public Long getHostId() {
        return hostId;
    }

    public String getHostName() {
        return hostName;
    }

    public Long getSecretaryId() {
        return secretaryId;
    }

    public String getSecretaryName() {
        return secretaryName;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class ItemListBean implements Serializable {
        private long id;
        /**
         * agendumId links the item to an AgendaBean id and can be reassigned through setAgendumId.
         */
        private long agendumId;
        private String itemName;
        private int itemType;
        private String textJson;
        private String fileId;
        private long domainId;
        private String participantId;
        private String completedUserId;
        private ExamPublishMBean exam;
        private List<TreeNodeBean> treeNodeList;
        /**
         * position and orderNumber are separate ints; both default to 0 and both can be set, and
         * nothing here keeps them in step.
         */
        private int position;
        private int orderNumber;

        public long getId() {
            return id;
        }

        public long getAgendumId() {
            return agendumId;
        }

        public void setAgendumId(long agendumId) {
            this.agendumId = agendumId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getTextJson() {
            return textJson;
        }

        public void setTextJson(String textJson) {
            this.textJson = textJson;
        }

        public String getFileId() {
            return fileId;
        }

        public long getDomainId() {
            return domainId;
        }

        public String getParticipantId() {
            return participantId;
        }

        public String getCompletedUserId() {
            return completedUserId;
        }

        public ExamPublishMBean getExam() {
            return exam;
        }

        public List<TreeNodeBean> getTreeNodeList() {
            return treeNodeList;
        }

        public void setTreeNodeList(List<TreeNodeBean> treeNodeList) {
            this.treeNodeList = treeNodeList;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }
    }

    public static class TreeNodeBean implements Serializable {
        private long id;
        /**
         * parentId can be set but has no getter here. levelNumber is a separate settable int that
         * nothing here derives from parentId or children.
         */
        private long parentId;
        private long itemId;
        private int levelNumber;
        private String content;
        private long creatorId;
        private int likeCount;
        /**
         * likeCount and liked are set separately, so changing liked does not change likeCount by
         * itself.
         */
        private boolean liked;
        /**
         * children holds the same type, which gives a tree of any depth; a leaf may have null or
         * an empty list.
         */
        private List<TreeNodeBean> children;

        public long getId() {
            return id;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public int getLevelNumber() {
            return levelNumber;
        }

        public void setLevelNumber(int levelNumber) {
            this.levelNumber = levelNumber;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public List<TreeNodeBean> getChildren() {
            return children;
        }

        public void setChildren(List<TreeNodeBean> children) {
            this.children = children;
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by id alone: two nodes with id 5 but different content are equal, and so
            // are any two nodes whose id is still 0. List.contains, remove and indexOf, and sets,
            // therefore match nodes by id.
            return o instanceof TreeNodeBean && ((TreeNodeBean) o).id == id;
        }

        @Override
        public int hashCode() {
            // Hashes the same id that equals compares, so equal nodes land in the same hash
            // bucket.
            return Long.hashCode(id);
        }
    }
}
