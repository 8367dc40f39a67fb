/*
 * Creates StockQueryDetailPresenter objects in two stages. First it constructs the presenter with
 * the model and view from their providers; then it assigns the error handler, application, image
 * loader and app manager through StockQueryDetailPresenter_MembersInjector. The six providers are
 * fixed when the factory is made, and each get calls every one of them exactly once. The class
 * keeps no presenter of its own and returns a new one per call.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StockQueryDetailPresenter_Factory implements Factory<StockQueryDetailPresenter> {
  private final Provider<StockQueryDetailContract.Model> modelProvider;

  private final Provider<StockQueryDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockQueryDetailPresenter_Factory(Provider<StockQueryDetailContract.Model> modelProvider, Provider<StockQueryDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StockQueryDetailPresenter get() {
    // The members arrive after construction, so the presenter's constructor must not depend on
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    StockQueryDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    StockQueryDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StockQueryDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StockQueryDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Set last. If any provider throws, get fails and the half-filled presenter is dropped, never
    // returned.
    StockQueryDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Stores the providers only; they are first asked for values in get.
  public static StockQueryDetailPresenter_Factory create(Provider<StockQueryDetailContract.Model> modelProvider, Provider<StockQueryDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StockQueryDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructs without member injection; the four fields stay unset until the injector's setters
  // are applied.
  public static StockQueryDetailPresenter newInstance(StockQueryDetailContract.Model model, StockQueryDetailContract.View rootView) {
    return new StockQueryDetailPresenter(model, rootView);
  }
}
