// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-board, not served): only the members this app calls.
package com.umeng.socialize.media;

/** A web page to share: its url, title, description and thumbnail. */
public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public UMImage getThumb() {
        return mThumb;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
