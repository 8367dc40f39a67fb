// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, not served): only the members this app calls.
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * How long a provider method's cached reply stays valid.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LifeCache {

    long duration();

    TimeUnit timeUnit();
}
