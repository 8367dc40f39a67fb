// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch.object.param;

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

    /** A search area given by city name. */
    public static class Region {
        private final String mCity;

        public Region(String city) {
            mCity = city;
        }
    }
}
