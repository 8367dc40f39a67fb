// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/** A change of the camera, worked out from the current camera and the map view's size (px). */
public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight);
}
