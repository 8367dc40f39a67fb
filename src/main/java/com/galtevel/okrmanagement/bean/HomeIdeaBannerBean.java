/*
 * A home banner entry with its id, title, content, type, unit, author, image and the module it
 * belongs to.
 */
package com.galtevel.okrmanagement.bean;

public class HomeIdeaBannerBean {
    private String id;
    private String title;
    private String content;
    /**
     * Getter only, like unit, author and image; these four can be read but not set through this
     * class.
     */
    private int type;
    private String unit;
    private String author;
    private String image;
    /**
     * Unlike type, this field is settable, and it defaults to 0 when never set.
     */
    private int bannerModule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public int getBannerModule() {
        return bannerModule;
    }

    public void setBannerModule(int bannerModule) {
        this.bannerModule = bannerModule;
    }
}
