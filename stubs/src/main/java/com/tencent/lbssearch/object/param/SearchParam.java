// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A keyword place search within a region. */
public class SearchParam {
    private final String mKeyword;
    private final Region mRegion;

    public SearchParam(String keyword, Region region) {
        mKeyword = keyword;
        mRegion = region;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public String getCity() {
        return mRegion.mCity;
    }

    /** The point the places are ranked by nearness to, or null. */
    public LatLng getCenter() {
        return mRegion.mCenter;
    }

    /** A search area given by city name, optionally with a point to rank places from. */
    public static class Region {
        private final String mCity;
        private LatLng mCenter;

        public Region(String city) {
            mCity = city;
        }

        public Region center(LatLng center) {
            mCenter = center;
            return this;
        }
    }
}
