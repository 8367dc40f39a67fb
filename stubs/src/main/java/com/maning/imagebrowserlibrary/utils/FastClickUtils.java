// Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser, not served): only the members this app calls.
package com.maning.imagebrowserlibrary.utils;

/** Tells a tap that comes within half a second of the previous one. */
public class FastClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private FastClickUtils() {
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
