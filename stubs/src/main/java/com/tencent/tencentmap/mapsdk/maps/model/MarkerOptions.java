// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

/** How a marker is made: position, image, anchor, title and flags. */
public class MarkerOptions {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mAnchorU = 0.5f;
    private float mAnchorV = 1f;
    private String mTitle;
    private boolean mDraggable;
    private boolean mFlat;
    private boolean mClockwise = true;

    public MarkerOptions() {
    }

    public MarkerOptions(LatLng position) {
        mPosition = position;
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    /** Which point of the image sits on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    /** A flat marker lies on the map and turns with it. */
    public MarkerOptions flat(boolean flat) {
        mFlat = flat;
        return this;
    }

    /** Whether the marker's rotation counts clockwise. */
    public MarkerOptions clockwise(boolean clockwise) {
        mClockwise = clockwise;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }
}
