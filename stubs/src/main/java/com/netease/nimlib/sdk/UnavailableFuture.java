// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/** A request the unreachable NIM service can't serve: the callback hears RES_UNAVAILABLE on the main thread. */
final class UnavailableFuture<T> implements AbortableFuture<T> {

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(ResponseCode.RES_UNAVAILABLE));
        }
    }
}
