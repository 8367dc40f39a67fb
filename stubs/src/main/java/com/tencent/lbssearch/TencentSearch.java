// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.map.tools.net.http.HttpResponseListener;

/**
 * Location web service requests. The service can't be reached from here: each request fails,
 * the listener hearing so on the main thread.
 */
public class TencentSearch {
    /** Status of a request that could not reach the service. */
    private static final int STATUS_NO_SERVICE = -1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public <T> void geo2address(Geo2AddressParam param, HttpResponseListener<T> listener) {
        mHandler.post(() -> listener.onFailure(STATUS_NO_SERVICE, "location web service unavailable", null));
    }

    public <T> void search(SearchParam param, HttpResponseListener<T> listener) {
        mHandler.post(() -> listener.onFailure(STATUS_NO_SERVICE, "location web service unavailable", null));
    }

    public <T> void suggestion(SuggestionParam param, HttpResponseListener<T> listener) {
        mHandler.post(() -> listener.onFailure(STATUS_NO_SERVICE, "location web service unavailable", null));
    }
}
