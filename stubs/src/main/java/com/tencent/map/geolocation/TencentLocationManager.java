// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform; the served AAR needs its native library and lacks members this app calls): only the members this app calls.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Location requests. No location service can be had here: the fix is the one the run gives in the
 * system property {@code okr.location} ("latitude,longitude[,address]"). Without it, or before the
 * user accepted the privacy terms, a request is refused (ERROR_NO_SERVICE / ERROR_NO_PRIVACY_AGREEMENT)
 * and the listener gets no fix.
 */
public class TencentLocationManager {
    /** Request result: the request was taken. */
    private static final int REQUEST_OK = 0;
    /** Request result: no location service on this device. */
    private static final int ERROR_NO_SERVICE = 1;
    /** Request result: the user has not accepted the location privacy terms. */
    private static final int ERROR_NO_PRIVACY_AGREEMENT = 2;

    private static TencentLocationManager sInstance;
    private static boolean sUserAgreePrivacy;

    private final Map<TencentLocationListener, Runnable> mUpdates = new HashMap<>();
    private Handler mHandler;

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

    /** Asks for a fix now and then every request interval, on looper, until removeUpdates. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        int result = check();
        if (result == REQUEST_OK) {
            removeUpdates(listener);
            mHandler = new Handler(looper);
            Runnable update = new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(fix(), TencentLocation.ERROR_OK, "OK");
                    mHandler.postDelayed(this, request.getInterval());
                }
            };
            mUpdates.put(listener, update);
            mHandler.post(update);
        }
        return result;
    }

    /** Asks for one fix for a usage scene, given on the main looper. */
    public int requestLocationWithScene(int scene, TencentLocationListener listener) {
        int result = check();
        if (result == REQUEST_OK) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(fix(), TencentLocation.ERROR_OK, "OK"));
        }
        return result;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable update = mUpdates.remove(listener);
        if (update != null) {
            mHandler.removeCallbacks(update);
        }
    }

    private static int check() {
        if (!sUserAgreePrivacy) {
            return ERROR_NO_PRIVACY_AGREEMENT;
        }
        return System.getProperty("okr.location") == null ? ERROR_NO_SERVICE : REQUEST_OK;
    }

    /** The run's location, from okr.location. */
    private static TencentLocation fix() {
        String[] parts = System.getProperty("okr.location").split(",", 3);
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());
        String address = parts.length > 2 ? parts[2].trim() : "";
        return new TencentLocation() {
            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public float getAccuracy() {
                return 0f;
            }

            public float getBearing() {
                return 0f;
            }

            public String getProvider() {
                return "gps";
            }

            public String getAddress() {
                return address;
            }

            public String getProvince() {
                return "";
            }

            public String getCity() {
                return "";
            }

            public String getCityCode() {
                return "";
            }
        };
    }
}
