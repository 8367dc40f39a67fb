// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch.object.param;

/** A search-as-you-type request: the typed keyword within a region (city name). */
public class SuggestionParam {
    private final String mKeyword;
    private final String mRegion;

    public SuggestionParam(String keyword, String region) {
        mKeyword = keyword;
        mRegion = region;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public String getRegion() {
        return mRegion;
    }
}
