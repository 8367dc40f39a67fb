// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

/** How the own-location dot is shown: follow type, image, accuracy circle colours. */
public class MyLocationStyle {
    private int mMyLocationType;
    private BitmapDescriptor mIcon;
    private int mStrokeColor;
    private int mFillColor;

    public MyLocationStyle myLocationType(int type) {
        mMyLocationType = type;
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        mFillColor = color;
        return this;
    }

}
