package com.galtevel.okrmanagement.app.utils;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the app's requests: the call runs on the io scheduler and its result comes
 * back on the main thread.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Threads only, for calls that belong to no screen.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Threads, the view's loading dialog while the call runs (when showLoading is set), and the
     * call bound to the view's lifecycle, so no result reaches a destroyed screen.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view, boolean showLoading) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /**
     * For calls started from a context: a screen that is a view gets its loading dialog and the
     * lifecycle binding, any other context only the threads.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(Context context) {
        if (context instanceof IView) {
            return applySchedulers((IView) context, true);
        }
        return applySchedulers();
    }
}
