/*
 * The outer class has no members and only scopes MsgDataBean, which carries a message type code, a
 * relation id, a show type and three key strings, all read-only. Because msgType is a primitive
 * int, an unset value reads as 0.
 */
package com.galtevel.okrmanagement.bean;

public class PushMsgBean {
    public static class MsgDataBean {
        private int msgType;
        private String relationId;
        private String showType;
        private String keyId;
        private String keyTwoId;
        private String keyThree;

        public int getMsgType() {
            return msgType;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getShowType() {
            return showType;
        }

        public String getKeyId() {
            return keyId;
        }

        public String getKeyTwoId() {
            return keyTwoId;
        }

        public String getKeyThree() {
            return keyThree;
        }
    }
}
