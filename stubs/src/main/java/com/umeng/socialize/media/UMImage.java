// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-board, not served): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/** An image to share (a drawable resource or a file), with an optional thumbnail. */
public class UMImage {
    private final int mResId;
    private final File mFile;
    private UMImage mThumb;

    public UMImage(Context context, int resId) {
        mResId = resId;
        mFile = null;
    }

    public UMImage(Context context, File file) {
        mResId = 0;
        mFile = file;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
