// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration;

/**
 * Hands out the app's server interfaces.
 */
public interface IRepositoryManager {

    /**
     * The Retrofit implementation of a service interface, one per interface.
     */
    <T> T obtainRetrofitService(Class<T> service);

    /**
     * The RxCache provider for a cache interface, one per interface.
     */
    <T> T obtainCacheService(Class<T> cache);
}
