// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-board, not served): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * A share: what (page, image, text), where to and who hears the outcome. The share targets'
 * apps and services can't be reached from here, so a share starts and then fails
 * (onStart, then onError, on the main thread).
 */
public class ShareAction {
    private final Activity mActivity;
    private UMWeb mWeb;
    private UMImage mImage;
    private String mText;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = SHARE_MEDIA.values();
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    /** The targets the share board offers. */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** Shares to the platform set; the target can't be reached, so the listener hears it start and fail. */
    public void share() {
        SHARE_MEDIA platform = mPlatform;
        if (platform == null || mListener == null) {
            return;
        }
        UMShareListener listener = mListener;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, new IllegalStateException(platform + " is not available on this device"));
        });
    }

    /** Shows the share board with the display list; the target picked is shared to. */
    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].toString();
        }
        new AlertDialog.Builder(mActivity)
                .setItems(names, (dialog, which) -> setPlatform(mDisplayList[which]).share())
                .show();
    }
}
