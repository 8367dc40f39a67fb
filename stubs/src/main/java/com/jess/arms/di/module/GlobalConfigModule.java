// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.di.module;

import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;

/**
 * The options the app's config modules set (ConfigModule.applyOptions) before the AppComponent is
 * built: the server's base URL, the listener that reports stream errors, and callbacks that adjust
 * the OkHttp client, Retrofit and Gson builders.
 */
public final class GlobalConfigModule {
    private final HttpUrl mBaseUrl;
    private final ResponseErrorListener mErrorListener;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final AppModule.GsonConfiguration mGsonConfiguration;

    private GlobalConfigModule(Builder builder) {
        mBaseUrl = builder.baseUrl;
        mErrorListener = builder.errorListener;
        mOkhttpConfiguration = builder.okhttpConfiguration;
        mRetrofitConfiguration = builder.retrofitConfiguration;
        mGsonConfiguration = builder.gsonConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws when no config module set a base URL.
     */
    public HttpUrl baseUrl() {
        if (mBaseUrl == null) {
            throw new IllegalStateException("No base URL: set one with GlobalConfigModule.Builder.baseurl() in a ConfigModule");
        }
        return mBaseUrl;
    }

    /**
     * Without a listener from the app, errors are only logged.
     */
    public ResponseErrorListener responseErrorListener() {
        if (mErrorListener == null) {
            return (context, t) -> Log.w("RxErrorHandler", "Unhandled error", t);
        }
        return mErrorListener;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private ResponseErrorListener errorListener;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private AppModule.GsonConfiguration gsonConfiguration;

        private Builder() {
        }

        /**
         * Throws IllegalArgumentException for a URL that is not http(s).
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
