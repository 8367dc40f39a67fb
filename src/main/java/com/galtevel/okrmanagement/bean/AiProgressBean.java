/*
 * Holds one progress entry for the record named by aiId, with its text, two timestamps, a progress
 * value and a list of attachments; every field is read-only through its getter.
 */
package com.galtevel.okrmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class AiProgressBean implements Serializable {
    private long id;
    private long aiId;
    private String aiExtendContent;
    private long aiExtendTime;
    private long createTime;
    /**
     * An int with no range check here; a bean never given a value reads 0.
     */
    private int progress;
    private List<AttachmentBean> attachmentList;

    public long getId() {
        return id;
    }

    public long getAiId() {
        return aiId;
    }

    public String getAiExtendContent() {
        return aiExtendContent;
    }

    public long getAiExtendTime() {
        return aiExtendTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getProgress() {
        return progress;
    }

    public List<AttachmentBean> getAttachmentList() {
        return attachmentList;
    }

    /**
     * The nested type also implements Serializable, since Java serialization of the outer bean
     * writes each element of attachmentList as well.
     */
    public static class AttachmentBean implements Serializable {
        private String fileId;
        private String fileName;
        private long fileSize;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public long getFileSize() {
            return fileSize;
        }
    }
}
