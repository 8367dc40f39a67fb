// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform; the served AAR needs its native library and lacks members this app calls): only the members this app calls.
package com.tencent.map.geolocation;

/** Location arithmetic. */
public class TencentLocationUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Great-circle distance in metres between two points given in degrees. */
    public static double distanceBetween(double latitude1, double longitude1, double latitude2, double longitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
