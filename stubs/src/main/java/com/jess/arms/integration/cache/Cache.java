// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration.cache;

/**
 * A bounded in-memory store.
 */
public interface Cache<K, V> {

    V get(K key);

    /**
     * Returns the value the key held before, or null.
     */
    V put(K key, V value);

    V remove(K key);

    interface Factory {
        Cache build(CacheType type);
    }
}
