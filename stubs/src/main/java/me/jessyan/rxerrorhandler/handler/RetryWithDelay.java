// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): only the members this app calls.
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes up to maxRetries times, each after retryDelaySecond seconds, then
 * lets the error through.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelaySecond;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        int[] retryCount = {0};
        return errors.flatMap(t -> {
            if (++retryCount[0] <= maxRetries) {
                return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
            }
            return Observable.error(t);
        });
    }
}
