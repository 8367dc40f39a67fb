/*
 * Contract attachment with an id, name, path, size and last update time, each with a getter and a
 * setter.
 */
package com.galtevel.okrmanagement.bean;

public class ContractAttachBean {
    private String fileId;
    private String fileName;
    /**
     * filePath is a separate field from fileId; setting one does not change the other.
     */
    private String filePath;
    /**
     * fileSize and lastUpdateTime are primitive longs, so unset values read 0.
     */
    private long fileSize;
    private long lastUpdateTime;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
