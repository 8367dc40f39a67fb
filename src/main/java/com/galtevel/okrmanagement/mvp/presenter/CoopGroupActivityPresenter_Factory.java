/*
 * Builds a CoopGroupActivityPresenter on each get() call. The model and view providers feed the
 * constructor. The error handler, application, image loader and app manager providers are then
 * read in that order and written into the new presenter through
 * CoopGroupActivityPresenter_MembersInjector's static setters. Like the search presenter factory,
 * it carries four field providers, including an image loader. create() only stores the six
 * providers. newInstance() builds a presenter whose four injectable fields stay null.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.CoopGroupActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoopGroupActivityPresenter_Factory implements Factory<CoopGroupActivityPresenter> {
  /**
   * Used only for the constructor; the other four providers are used after construction.
   */
  private final Provider<CoopGroupActivityContract.Model> modelProvider;

  private final Provider<CoopGroupActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CoopGroupActivityPresenter_Factory(
      Provider<CoopGroupActivityContract.Model> modelProvider,
      Provider<CoopGroupActivityContract.View> rootViewProvider,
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
  public CoopGroupActivityPresenter get() {
    // Building the object comes first, so while the presenter's constructor runs, none of the four
    // injected fields is set yet.
    CoopGroupActivityPresenter instance = new CoopGroupActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in a fixed sequence: error handler, application, image loader, then
    // app manager. Each provider is asked once per get().
    CoopGroupActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CoopGroupActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CoopGroupActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CoopGroupActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Provider order is model, view, error handler, application, image loader, app manager, matching
   * the constructor.
   */
  public static CoopGroupActivityPresenter_Factory create(
      Provider<CoopGroupActivityContract.Model> modelProvider,
      Provider<CoopGroupActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CoopGroupActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Use only when the fields will be filled another way; otherwise mErrorHandler, mApplication,
   * mImageLoader and mAppManager remain null.
   */
  public static CoopGroupActivityPresenter newInstance(CoopGroupActivityContract.Model model,
      CoopGroupActivityContract.View rootView) {
    return new CoopGroupActivityPresenter(model, rootView);
  }
}
