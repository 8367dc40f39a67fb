/*
 * Makes StockQueryPresenter instances for Dagger. get first constructs the presenter from the
 * model and view providers. It then assigns the error handler, application, image loader and app
 * manager through StockQueryPresenter_MembersInjector's static setters, in that order. Every get
 * calls all six providers once and builds a new presenter, so no state is kept between calls
 * beyond the providers themselves.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.StockQueryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences unchecked and raw-type warnings on the provider generics; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StockQueryPresenter_Factory implements Factory<StockQueryPresenter> {
  private final Provider<StockQueryContract.Model> modelProvider;

  private final Provider<StockQueryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockQueryPresenter_Factory(Provider<StockQueryContract.Model> modelProvider, Provider<StockQueryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StockQueryPresenter get() {
    // The four members are assigned after this line, so nothing in StockQueryPresenter's
    // constructor may read them.
    StockQueryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    StockQueryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StockQueryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StockQueryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Reached only if all earlier providers succeeded. An exception from any of them escapes get,
    // and no presenter is returned.
    StockQueryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StockQueryPresenter_Factory create(Provider<StockQueryContract.Model> modelProvider, Provider<StockQueryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StockQueryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Bypasses member injection; a caller must set the four members itself before the presenter uses
  // them.
  public static StockQueryPresenter newInstance(StockQueryContract.Model model, StockQueryContract.View rootView) {
    return new StockQueryPresenter(model, rootView);
  }
}
