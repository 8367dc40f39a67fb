// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, not served): only the members this app calls.
package io.rx_cache2;

/**
 * Keeps a separate cached reply per key value.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
