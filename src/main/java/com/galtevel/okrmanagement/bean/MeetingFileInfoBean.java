/*
 * Describes one file by id, name, size and last update time, plus a checked flag that starts
 * false. The id has no setter, so nothing in this class changes it, while the name, size, time and
 * checked flag can all be rewritten.
 */
package com.galtevel.okrmanagement.bean;

public class MeetingFileInfoBean {
    private String fileId;
    private String fileName;
    private long fileSize;
    private long lastUpdateTime;
    private boolean checked;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
