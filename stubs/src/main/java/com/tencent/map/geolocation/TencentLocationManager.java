// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform; the served AAR needs its native library and lacks members this app calls): only the members this app calls.
package com.tencent.map.geolocation;

import android.content.Context;

/**
 * Location requests. No location service can be had here: every request is refused (with
 * ERROR_NO_PRIVACY_AGREEMENT before the user accepted the privacy terms, else ERROR_NO_SERVICE)
 * and the listener gets no fix.
 */
public class TencentLocationManager {
    /** Request result: no location service on this device. */
    private static final int ERROR_NO_SERVICE = 1;
    /** Request result: the user has not accepted the location privacy terms. */
    private static final int ERROR_NO_PRIVACY_AGREEMENT = 2;

    private static TencentLocationManager sInstance;
    private static boolean sUserAgreePrivacy;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /** Records whether the user accepted the location privacy terms. */
    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    /** Asks for repeated fixes; refused (no location service), the listener gets none. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, android.os.Looper looper) {
        return sUserAgreePrivacy ? ERROR_NO_SERVICE : ERROR_NO_PRIVACY_AGREEMENT;
    }

    /** Asks for one fix for a usage scene; refused (no location service), the listener gets none. */
    public int requestLocationWithScene(int scene, TencentLocationListener listener) {
        return sUserAgreePrivacy ? ERROR_NO_SERVICE : ERROR_NO_PRIVACY_AGREEMENT;
    }

    public void removeUpdates(TencentLocationListener listener) {
    }
}
