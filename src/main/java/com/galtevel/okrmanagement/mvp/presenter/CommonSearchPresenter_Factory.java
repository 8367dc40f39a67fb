/*
 * Builds a CommonSearchPresenter each time get() is called. It keeps one Provider for each
 * dependency. get() asks the model and view providers for values and passes them to the
 * constructor. It then asks the other four providers for values and writes them into the presenter
 * through the static setters of CommonSearchPresenter_MembersInjector. Because the constructor
 * runs first, those four fields are still null while the presenter's constructor body executes.
 * create() wraps a set of providers in a factory. newInstance() builds a presenter with no field
 * injection at all.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonSearchPresenter_Factory implements Factory<CommonSearchPresenter> {
  /**
   * Only the model and view providers feed the constructor; the remaining four providers feed
   * fields after construction.
   */
  private final Provider<CommonSearchContract.Model> modelProvider;

  private final Provider<CommonSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommonSearchPresenter_Factory(Provider<CommonSearchContract.Model> modelProvider,
      Provider<CommonSearchContract.View> rootViewProvider,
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
  public CommonSearchPresenter get() {
    // Construction must come before the setter calls below, since they write into this instance;
    // each provider is asked for a value once per get() call.
    CommonSearchPresenter instance = new CommonSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed order: error handler, application, image loader, app manager.
    // Each step is a plain assignment, with no null check.
    CommonSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommonSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommonSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommonSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers, in the same order as the constructor, and only stores them. No
   * provider is called until get() runs.
   */
  public static CommonSearchPresenter_Factory create(
      Provider<CommonSearchContract.Model> modelProvider,
      Provider<CommonSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CommonSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager keep their
   * default null unless the caller sets them afterwards.
   */
  public static CommonSearchPresenter newInstance(CommonSearchContract.Model model,
      CommonSearchContract.View rootView) {
    return new CommonSearchPresenter(model, rootView);
  }
}
