// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, not served): only the members this app calls.
package io.rx_cache2;

/**
 * A provider's answer: the data, from the cache or fresh from the loader.
 */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
