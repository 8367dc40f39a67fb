/*
 * Stub application that sets up the Sophix hot-patch library before the real application runs.
 * While attaching its base context it installs multidex and then configures SophixManager. The
 * configuration covers the app version, the secret metadata, debug mode taken from the manifest's
 * debuggable flag, full logging and a listener that logs patch load results, and it ends by
 * calling initialize.
 */
package com.galtevel.okrmanagement.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";

    /**
     * Credentials passed to setSecretMetaData in initSophix.
     */
    private static String HOTFIXID = "YOUR_HOTFIX_ID";
    private static String APPSECRET = "YOUR_APP_SECRET";
    private static String RSASECRET = "YOUR_RSA_SECRET";

    /**
     * Names the real application class that the library hands control to once patching is set up.
     */
    @SophixEntry(OkrBaseApplication.class)
    static class RealApplicationStub {}

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before initSophix, inside attachBaseContext, so classes in secondary dex files are
        // available before patching starts.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        // Kept if the package lookup throws; the + "" turns a null versionName into the text
        // "null" instead of a null reference.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName + "";
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        // Removes a fixed marker from the version name before it is reported; a plain name such as
        // "1.2.0" passes through unchanged.
        String time = appVersion.replace("品行者", "");
        instance.setContext(this)
                .setAppVersion(time)
                .setSecretMetaData(HOTFIXID, APPSECRET, RSASECRET)
                .setEnableDebug((this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 1: 补丁加载成功；12: 补丁预加载成功，重启后生效
                        if (code == 1) {
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
}
