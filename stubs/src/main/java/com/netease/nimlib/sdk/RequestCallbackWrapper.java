// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk;

/** Gets every outcome in one call: a result code, the result (on success) and any exception. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(ResponseCode.RES_SUCCESS, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_UNAVAILABLE, null, exception);
    }
}
