/*
 * Supplies MyDocPresenter objects to Dagger. The constructor takes only the model and view from
 * their providers. get() then injects the error handler, application, image loader and app manager
 * through the static setters of MyDocPresenter_MembersInjector. A new presenter is made on every
 * get() call.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.MyDocContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences unchecked and raw-type warnings about the provider generics, at compile time only.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MyDocPresenter_Factory implements Factory<MyDocPresenter> {
  private final Provider<MyDocContract.Model> modelProvider;

  private final Provider<MyDocContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyDocPresenter_Factory(Provider<MyDocContract.Model> modelProvider, Provider<MyDocContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyDocPresenter get() {
    // Fields are injected after construction, so the constructor of MyDocPresenter sees them
    // unset; if a provider throws here, the exception propagates and no presenter is returned.
    MyDocPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyDocPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyDocPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyDocPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyDocPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only once all four fields are set.
    return instance;
  }

  // Same as calling the constructor, offered as a static method for building the factory.
  public static MyDocPresenter_Factory create(Provider<MyDocContract.Model> modelProvider, Provider<MyDocContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyDocPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Bare constructor call; a presenter obtained this way has none of the four fields injected.
  public static MyDocPresenter newInstance(MyDocContract.Model model, MyDocContract.View rootView) {
    return new MyDocPresenter(model, rootView);
  }
}
