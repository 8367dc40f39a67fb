// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/** Camera changes: zoom, centre, both, a whole position, or fitting a box into the view. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
                return position;
            }
        };
    }

    /**
     * Centres the box and picks the largest zoom showing all of it inside the view less padding
     * (px) on each side; before the view has a size only the centre changes.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
                double northY = Projection.mercatorY(bounds.northeast.latitude);
                double southY = Projection.mercatorY(bounds.southwest.latitude);
                LatLng center = new LatLng(Projection.latitudeOf((northY + southY) / 2),
                        (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
                int width = viewWidth - 2 * padding;
                int height = viewHeight - 2 * padding;
                if (width <= 0 || height <= 0) {
                    return new CameraPosition(center, current.zoom, current.tilt, current.bearing);
                }
                double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
                double spanY = (northY - southY) / (2 * Math.PI);
                double zoomX = spanX <= 0 ? Projection.MAX_ZOOM : Math.log(width / (Projection.TILE * spanX)) / Math.log(2);
                double zoomY = spanY <= 0 ? Projection.MAX_ZOOM : Math.log(height / (Projection.TILE * spanY)) / Math.log(2);
                float zoom = (float) Math.min(Projection.MAX_ZOOM, Math.min(zoomX, zoomY));
                return new CameraPosition(center, zoom, current.tilt, current.bearing);
            }
        };
    }
}
