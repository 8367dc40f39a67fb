// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, not served): only the members this app calls.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

/**
 * Implements cache provider interfaces in memory. A provider method takes the Observable that
 * loads the data (plus an optional DynamicKey and EvictProvider) and returns Observable&lt;T&gt; or
 * Observable&lt;Reply&lt;T&gt;&gt;. The loaded data is kept per method and key, for @LifeCache's
 * duration when the method has one, and handed back instead of loading again.
 */
public final class RxCache {
    private final Map<String, Entry> mEntries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return provide(method, args == null ? new Object[0] : args);
        });
    }

    private Observable<Object> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        String key = method.getDeclaringClass().getName() + "." + method.getName();
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                key += "$" + ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method + " is not a cache provider: it takes no Observable to load from");
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        boolean reply = returnsReply(method);
        String entryKey = key;
        synchronized (mEntries) {
            if (evict) {
                // Only the entry for this provider and dynamic key is dropped in this stub, unlike
                // RxCache, where an EvictProvider set to true drops the provider's cached data for
                // every dynamic key.
                mEntries.remove(entryKey);
            }
            Entry entry = mEntries.get(entryKey);
            if (entry != null && System.currentTimeMillis() - entry.savedAt < lifeMillis) {
                return Observable.just(reply ? new Reply<>(entry.data) : entry.data);
            }
        }
        return loader.map(data -> {
            synchronized (mEntries) {
                mEntries.put(entryKey, new Entry(data, System.currentTimeMillis()));
            }
            return reply ? new Reply<>(data) : data;
        });
    }

    private static boolean returnsReply(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            Type raw = item instanceof ParameterizedType ? ((ParameterizedType) item).getRawType() : item;
            return raw == Reply.class;
        }
        return false;
    }

    private static final class Entry {
        final Object data;
        final long savedAt;

        Entry(Object data, long savedAt) {
            this.data = data;
            this.savedAt = savedAt;
        }
    }
}
