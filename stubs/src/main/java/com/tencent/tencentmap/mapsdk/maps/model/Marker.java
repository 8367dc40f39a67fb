// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

/** A marker on the map: its position, image, title, rotation and info window state. */
public class Marker {
    private final List<Marker> mOwner;
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private final String mTitle;
    private float mRotation;
    private boolean mInfoWindowShown;

    /** A marker made from the options, kept in (and removed from) the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        mOwner = owner;
        mPosition = options.getPosition();
        mIcon = options.getIcon();
        mTitle = options.getTitle();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
    }

    public void showInfoWindow() {
        mInfoWindowShown = true;
    }

    public void remove() {
        mOwner.remove(this);
    }
}
