// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk;

/** A pending NIM request; the callback gets its outcome. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
