// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration.cache;

/**
 * Which cache Cache.Factory builds, and how many entries it keeps.
 */
public enum CacheType {
    /**
     * The per-activity cache (IActivity.provideCache()).
     */
    ACTIVITY_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int maxSize() {
        return maxSize;
    }
}
