// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk;

/** A pending NIM request of a kind that can be stopped (the app never stops one). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
