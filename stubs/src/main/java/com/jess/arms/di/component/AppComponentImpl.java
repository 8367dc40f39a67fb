// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * AppComponent written by hand (no annotation processing here): builds each object once from the
 * options the config modules gave, and hands out the same instance every time.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Cache.Factory mCacheFactory;
    private final ExecutorService mExecutorService;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;
        mGson = AppModule.provideGson(application, config.gsonConfiguration());
        OkHttpClient client = ClientModule.provideClient(application, config.okhttpConfiguration());
        // Glide loads images through the app's client, as MVPArms' GlideConfiguration has it.
        Glide.get(application).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        Retrofit retrofit = ClientModule.provideRetrofit(application, config.retrofitConfiguration(), client, config.baseUrl(), mGson);
        mRepositoryManager = new RepositoryManager(retrofit);
        mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
        mImageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        // This stub gives every cache type a plain LruCache and does not read a factory from the
        // config, unlike MVPArms, whose default factory gives activity, fragment and extras caches
        // an IntelligentCache and which uses a factory set through GlobalConfigModule instead.
        mCacheFactory = type -> new LruCache<>(type.maxSize());
        mExecutorService = Executors.newCachedThreadPool();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }

    @Override
    public ExecutorService executorService() {
        return mExecutorService;
    }
}
