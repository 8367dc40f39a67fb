// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; the served AAR needs its native map engine and the old support library): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on the map. */
public class Polyline {
    private final List<Polyline> mOwner;
    private final List<LatLng> mPoints;
    private final int mColor;
    private final float mWidth;

    /** A line made from the options, kept in (and removed from) the map's line list. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        mOwner = owner;
        mPoints = new ArrayList<>(options.getPoints());
        mColor = options.getColor();
        mWidth = options.getWidth();
    }

    public void remove() {
        mOwner.remove(this);
    }
}
