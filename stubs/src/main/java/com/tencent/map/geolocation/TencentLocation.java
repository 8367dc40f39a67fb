// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform; the served AAR needs its native library and lacks members this app calls): only the members this app calls.
package com.tencent.map.geolocation;

/** A location fix. */
public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    String getProvider();

    String getAddress();

    String getProvince();

    String getCity();

    String getCityCode();
}
