// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, not served): only the members this app calls.
package io.rx_cache2;

/**
 * True drops the cached reply, so the loader runs again.
 */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
