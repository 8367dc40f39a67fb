// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Creates each Retrofit service and cache provider once and reuses it.
 */
public final class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final RxCache mRxCache = new RxCache();
    /**
     * Services stay in an unbounded HashMap in this stub; MVPArms keeps them in a size-limited
     * cache from Cache.Factory.
     */
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mRetrofitServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mRetrofitServices.put(service, instance);
        }
        return service.cast(instance);
    }

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object instance = mCacheServices.get(cache);
        if (instance == null) {
            instance = mRxCache.using(cache);
            mCacheServices.put(cache, instance);
        }
        return cache.cast(instance);
    }
}
