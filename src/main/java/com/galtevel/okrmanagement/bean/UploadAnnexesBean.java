/*
 * Read-only pair of a file id and a file name for one uploaded annex.
 */
package com.galtevel.okrmanagement.bean;

public class UploadAnnexesBean {
    private String fileId;
    private String fileName;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }
}
