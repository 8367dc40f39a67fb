/*
 * Builds a RecycleDocPresenter: get() calls the constructor with the model and view from their
 * providers, then fills four more fields through the static setters of
 * RecycleDocPresenter_MembersInjector. The six providers are kept from construction, and each
 * get() call asks every one of them again. Whether instances are shared therefore depends on how
 * those providers are bound, not on this class. newInstance runs only the constructor and leaves
 * the four fields unset.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecycleDocPresenter_Factory implements Factory<RecycleDocPresenter> {
  private final Provider<RecycleDocContract.Model> modelProvider;

  private final Provider<RecycleDocContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecycleDocPresenter_Factory(Provider<RecycleDocContract.Model> modelProvider,
      Provider<RecycleDocContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RecycleDocPresenter get() {
    // The constructor arguments come first because the setters need an existing instance. The
    // setters then run in the order error handler, application, image loader, app manager.
    RecycleDocPresenter instance = new RecycleDocPresenter(modelProvider.get(), rootViewProvider.get());
    RecycleDocPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecycleDocPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecycleDocPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecycleDocPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Works like the constructor, so the argument order must match it: model and view providers
  // first, then the field providers in field order.
  public static RecycleDocPresenter_Factory create(
      Provider<RecycleDocContract.Model> modelProvider,
      Provider<RecycleDocContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RecycleDocPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay unset
  // until assigned separately, for example through injectMembers.
  public static RecycleDocPresenter newInstance(RecycleDocContract.Model model,
      RecycleDocContract.View rootView) {
    return new RecycleDocPresenter(model, rootView);
  }
}
