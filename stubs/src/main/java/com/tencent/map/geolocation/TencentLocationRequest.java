// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform; the served AAR needs its native library and lacks members this app calls): only the members this app calls.
package com.tencent.map.geolocation;

/** What a location request asks for: detail level, interval, GPS use and mode. */
public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_NAME = 1;

    private int mRequestLevel;
    private long mInterval = 10_000L;
    private boolean mAllowGPS = true;
    private boolean mGpsFirst;
    private int mGpsFirstTimeOut;
    private boolean mIndoorLocationMode;
    private int mLocMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        mRequestLevel = level;
        return this;
    }

    public TencentLocationRequest setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        mAllowGPS = allow;
        return this;
    }

    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        mGpsFirst = gpsFirst;
        return this;
    }

    public TencentLocationRequest setGpsFirstTimeOut(int timeOut) {
        mGpsFirstTimeOut = timeOut;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        mIndoorLocationMode = indoor;
        return this;
    }

    public TencentLocationRequest setLocMode(int mode) {
        mLocMode = mode;
        return this;
    }
}
