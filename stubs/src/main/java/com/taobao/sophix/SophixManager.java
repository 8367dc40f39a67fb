// Stand-in for Sophix hot-fix (com.aliyun.ams:alicloud-android-hotfix, not served): only the members this app calls.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Hot-fix settings and patch queries. Nothing is fetched from any server: the settings are only
 * kept, and a query finds no patch and says so to the listener.
 */
public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();
    /**
     * Status code for "no patch on offer"; it is neither 1 (patch loaded) nor 12 (patch preloaded).
     */
    private static final int CODE_NO_PATCH = 6;

    private Application mContext;
    private String mAppVersion;
    private String mIdSecret;
    private String mAppSecret;
    private String mRsaSecret;
    private boolean mEnableDebug;
    private boolean mEnableFullLog;
    private PatchLoadStatusListener mListener;
    private boolean mInitialized;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        mContext = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        mAppVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        mIdSecret = idSecret;
        mAppSecret = appSecret;
        mRsaSecret = rsaSecret;
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        mEnableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        mEnableFullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        mListener = listener;
        return this;
    }

    public void initialize() {
        mInitialized = true;
    }

    /**
     * Finds no patch: the listener (if any) hears CODE_NO_PATCH.
     */
    public void queryAndLoadNewPatch() {
        if (mInitialized && mListener != null) {
            mListener.onLoad(0, CODE_NO_PATCH, "no patch", 0);
        }
    }
}
