/*
 * Writes the four injected fields of an existing SelectDocModelPresenter: the error handler, the
 * Application, the image loader and the app manager. A Provider for each field is stored at
 * construction. injectMembers asks every Provider for a value at call time and passes it to the
 * matching static setter. SelectDocModelPresenter_Factory calls those same setters right after it
 * constructs a presenter, so both paths set the fields identically.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class SelectDocModelPresenter_MembersInjector
    implements MembersInjector<SelectDocModelPresenter> {
  /**
   * The Providers are kept rather than their values, so each injectMembers call resolves them
   * afresh.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectDocModelPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only wraps the constructor and returns the instance as the MembersInjector interface.
   */
  public static MembersInjector<SelectDocModelPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectDocModelPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(SelectDocModelPresenter instance) {
    // The order is error handler, Application, image loader, app manager; no write reads another
    // field, so the order carries no dependency.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SelectDocModelPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field assignment that works because this class shares SelectDocModelPresenter's
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SelectDocModelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SelectDocModelPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SelectDocModelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
