/*
 * Wraps one chat message (ChatContentBean) with an int type and a groupId; ChatContentBean carries
 * the message text, type, time, sender and receiver, each side held as a ChatUserBean.
 * ChatItemBean itself exposes only setters for type and groupId, and both a getter and a setter
 * for data.
 */
package com.galtevel.okrmanagement.bean;

public class ChatItemBean {
    private int type;
    private String groupId;
    private ChatContentBean data;

    public void setType(int type) {
        this.type = type;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public ChatContentBean getData() {
        return data;
    }

    public void setData(ChatContentBean data) {
        this.data = data;
    }

    public static class ChatContentBean {
        private String id;
        private String content;
        private int messageType;
        /**
         * messageTime is a boxed Long, so it may be null, and unboxing a null into a long throws
         * NullPointerException.
         */
        private Long messageTime;
        private String groupId;
        /**
         * sendUser is a String, and the boolean isSendUser is a separate field.
         */
        private String sendUser;
        private boolean isSendUser;
        private ChatUserBean user;
        /**
         * reviceUser stays null until setReviceUser is called, because no constructor here sets
         * it.
         */
        private ChatUserBean reviceUser;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public Long getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(Long messageTime) {
            this.messageTime = messageTime;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * getSendUser returns the String sendUser, whereas isSendUser and setSendUser read and
         * write the boolean isSendUser; the String has no setter.
         */
        public String getSendUser() {
            return sendUser;
        }

        public boolean isSendUser() {
            return isSendUser;
        }

        public void setSendUser(boolean isSendUser) {
            this.isSendUser = isSendUser;
        }

        public ChatUserBean getUser() {
            return user;
        }

        public void setUser(ChatUserBean user) {
            this.user = user;
        }

        public ChatUserBean getReviceUser() {
            return reviceUser;
        }

        public void setReviceUser(ChatUserBean reviceUser) {
            this.reviceUser = reviceUser;
        }
    }

    public static class ChatUserBean {
        private String id;
        private String userName;
        private int userType;

        public ChatUserBean() {
        }

        /**
         * This constructor leaves userName null; setUserName fills it later.
         */
        public ChatUserBean(String id, int userType) {
            this.id = id;
            this.userType = userType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * userType can be set here or through the constructor, but this class has no getter for
         * it.
         */
        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
