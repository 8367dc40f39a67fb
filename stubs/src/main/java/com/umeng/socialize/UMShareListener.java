// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-board, not served): only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Hears how a share goes. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
