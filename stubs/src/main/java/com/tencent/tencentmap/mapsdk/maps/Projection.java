// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** Web Mercator: the world is TILE * 2^zoom px wide; the camera target sits at the view centre. */
final class Projection {
    static final double TILE = 256.0;
    static final float MAX_ZOOM = 20f;

    private Projection() {
    }

    static double mercatorY(double latitude) {
        double clamped = Math.max(-85.0511, Math.min(85.0511, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(mercatorY)) - Math.PI / 2);
    }

    /** The point's offset (px) from the view centre. */
    static double[] offsetFromCenter(CameraPosition camera, LatLng point) {
        double scale = TILE * Math.pow(2, camera.zoom);
        double dx = (point.longitude - camera.target.longitude) / 360.0 * scale;
        double dy = -(mercatorY(point.latitude) - mercatorY(camera.target.latitude)) / (2 * Math.PI) * scale;
        return new double[]{dx, dy};
    }

    /** The point dx/dy px away from the view centre. */
    static LatLng pointAt(CameraPosition camera, double dx, double dy) {
        double scale = TILE * Math.pow(2, camera.zoom);
        double longitude = camera.target.longitude + dx / scale * 360.0;
        double latitude = latitudeOf(mercatorY(camera.target.latitude) - dy / scale * 2 * Math.PI);
        longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return new LatLng(latitude, longitude);
    }
}
