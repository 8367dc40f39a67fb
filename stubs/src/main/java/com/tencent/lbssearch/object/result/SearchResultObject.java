// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A place search answer: the places found. */
public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
        public AdInfo ad_info;
    }

    /** The administrative area of a place. */
    public static class AdInfo {
        public String province;
        public String city;
        public String district;
    }
}
