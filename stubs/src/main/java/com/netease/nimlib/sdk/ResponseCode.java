// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk;

/** Result codes of NIM requests. */
public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** The NIM service can't be reached. */
    public static final int RES_UNAVAILABLE = 503;
}
