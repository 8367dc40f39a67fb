// Stand-in for the Tencent location search SDK (inside com.tencent.map:tencent-map-vector-sdk, which needs its native map engine): only the members this app calls.
package com.tencent.lbssearch.httpresponse;

/** A web service answer; the result classes extend it. */
public class BaseObject {
}
