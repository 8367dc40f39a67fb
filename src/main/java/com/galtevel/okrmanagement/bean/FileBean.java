/*
 * A file entry with its id, name, path, size, creation time and download count, used as the
 * element of FileListBean's list.
 */
package com.galtevel.okrmanagement.bean;

public class FileBean {
    private String fileId;
    private String fileName;
    private String path;
    /**
     * Primitive long, so a missing size reads as 0.
     */
    private long fileSize;
    private long createTime;
    /**
     * Only a getter exists for the download count, so it cannot be changed through this class.
     */
    private int downloadTimes;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDownloadTimes() {
        return downloadTimes;
    }
}
