// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

/** A circle on the map. */
public class Circle {
    private final List<Circle> mOwner;
    private final LatLng mCenter;
    private final double mRadius;

    /** A circle made from the options, kept in (and removed from) the map's circle list. */
    public Circle(CircleOptions options, List<Circle> owner) {
        mOwner = owner;
        mCenter = options.getCenter();
        mRadius = options.getRadius();
    }

    public void remove() {
        mOwner.remove(this);
    }
}
