// Stand-in for the Tencent map SDK utilities (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.map.tools.net.http;

/** Gets the answer of a web service request: a result, or a failure with status and message. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
