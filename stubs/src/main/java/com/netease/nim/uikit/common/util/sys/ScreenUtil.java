// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {
    /** The display height in px. */
    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
