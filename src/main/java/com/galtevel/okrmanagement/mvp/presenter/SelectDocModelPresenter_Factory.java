/*
 * Produces a new SelectDocModelPresenter on each get(). The model and view Providers feed the
 * constructor. The error handler, the Application, the image loader and the app manager are then
 * written through SelectDocModelPresenter_MembersInjector's static setters. All six Providers are
 * held from construction and queried only inside get(), so nothing is resolved until a presenter
 * is requested. create wraps the constructor, and newInstance builds a bare presenter whose
 * injected fields stay unset.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDocModelPresenter_Factory implements Factory<SelectDocModelPresenter> {
  /**
   * Only the model and view Providers feed the constructor; the other four serve field injection
   * after it.
   */
  private final Provider<SelectDocModelContract.Model> modelProvider;

  private final Provider<SelectDocModelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectDocModelPresenter_Factory(
      Provider<SelectDocModelContract.Model> modelProvider,
      Provider<SelectDocModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SelectDocModelPresenter get() {
    // Both constructor arguments are resolved before any field is set, because the four setters
    // need the built instance.
    SelectDocModelPresenter instance =
        new SelectDocModelPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches SelectDocModelPresenter_MembersInjector.injectMembers: error
    // handler, Application, image loader, app manager.
    SelectDocModelPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SelectDocModelPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SelectDocModelPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    SelectDocModelPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static SelectDocModelPresenter_Factory create(
      Provider<SelectDocModelContract.Model> modelProvider,
      Provider<SelectDocModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectDocModelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses all Providers, so the caller must fill the four injected fields itself.
   */
  public static SelectDocModelPresenter newInstance(
      SelectDocModelContract.Model model, SelectDocModelContract.View rootView) {
    return new SelectDocModelPresenter(model, rootView);
  }
}
