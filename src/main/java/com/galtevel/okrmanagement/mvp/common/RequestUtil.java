/*
 * Singleton helper that starts network requests as RxJava pipelines. The two send methods share
 * one chain: work runs on the IO scheduler, one retry is allowed, an optional loading indicator is
 * shown on the view, results are delivered on the main thread, and the subscription is tied to the
 * view's lifecycle. sendRequest instead finds a request method by name through reflection, applies
 * RxUtils schedulers and passes the parsed JSON to a listener, but only while the activity is
 * still alive.
 */
package com.galtevel.okrmanagement.mvp.common;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

/**
 * 网络请求工具类
 */
public class RequestUtil {
    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely the first time
     * getInstance loads this class.
     */
    private static class SingletonHolder {
        private static final RequestUtil singleton = new RequestUtil();
    }

    private RequestUtil() {
    }

    public static RequestUtil getInstance() {
        return SingletonHolder.singleton;
    }

    /**
     * 发起网络请求
     * @param observable
     * @param subscriber
     * @param view
     * @param showLoading 是否显示loading
     */
    public void sendReqeust(Observable<IBaseBean> observable, CommonSubscriber subscriber, IView view, boolean showLoading) {
        // RetryWithDelay(1, 2) resubscribes once, two seconds after a failure. The second
        // subscribeOn makes the doOnSubscribe above it run on the main thread, where views can be
        // touched, while the source still runs on IO. doFinally hides the indicator on completion,
        // error or disposal. bindToLifecycle disposes the chain when the view's lifecycle ends.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        view.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading) {
                        view.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(subscriber);
    }

    /**
     * Same pipeline as sendReqeust, but the raw ResponseBody goes to a StringSubscriber, which
     * parses it into JSON itself.
     */
    public void sendReqeustWithStringResponse(Observable<ResponseBody> observable, StringSubscriber subscriber, IView view, boolean showLoading) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        view.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading) {
                        view.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(subscriber);
    }

    /**
     * Calls a public method named method on clazz that takes a single Map argument. It invokes
     * that method on a new instance created with clazz's no-argument constructor and expects it to
     * return an Observable of ResponseBody.
     */
    public void sendRequest(Activity activity, Class clazz, String method, Map map, StringEventListener listener) {
        try {
            RxErrorHandler handler = ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler();
            Method m = clazz.getMethod(method, Map.class);
            // If the lookup, instantiation, invocation or cast fails, the catch below prints the
            // stack trace, nothing is subscribed, and the listener is never called.
            Observable<ResponseBody> observable = (Observable<ResponseBody>) m.invoke(clazz.newInstance(), map);
            observable.compose(RxUtils.applySchedulers()).subscribe(new StringSubscriber(handler) {
                @Override
                public void onNext(ResponseBody body) {
                    // super.onNext must run first, because it fills bodyJsonObject; if the body
                    // was not valid JSON, that field is still null when it reaches the listener.
                    super.onNext(body);
                    // Results that arrive after the activity is finishing or destroyed are
                    // dropped, so the listener never touches a dead screen.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (listener != null) {
                        listener.run(bodyJsonObject);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
