// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A reverse geocoding request: the point, and which nearby places to list. */
public class Geo2AddressParam {
    private final LatLng mLocation;
    private PoiOptions mPoiOptions;

    public Geo2AddressParam(LatLng location) {
        mLocation = location;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        mPoiOptions = options;
        return this;
    }

    /** Nearby places to list: within radius metres, ordered by policy. */
    public static class PoiOptions {
        private int mRadius;
        private int mPolicy;

        public PoiOptions setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            mPolicy = policy;
            return this;
        }
    }
}
