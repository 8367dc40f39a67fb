/*
 * Describes an available app version: its number, file size, description, update flag and link.
 */
package com.galtevel.okrmanagement.bean;

public class AppVersionBean {
    private String versionNo;
    private double fileSize;
    private String description;
    /**
     * forceUpdate is an int, not a boolean, so which values count as a forced update is decided
     * outside this class.
     */
    private int forceUpdate;
    private String link;

    public String getVersionNo() {
        return versionNo;
    }

    public double getFileSize() {
        return fileSize;
    }

    public String getDescription() {
        return description;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getLink() {
        return link;
    }
}
