/*
 * Fills the four injected fields of an already built SalePbcPresenter: the error handler, the
 * Application, the image loader and the app manager. One Provider per field is stored at
 * construction and is asked for its value only when injectMembers runs. injectMembers then hands
 * each value to the matching static setter, in the order error handler, Application, image loader,
 * app manager. The static setters write straight into the presenter's fields, so other code can
 * call them one at a time without building an injector.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class SalePbcPresenter_MembersInjector implements MembersInjector<SalePbcPresenter> {
  /**
   * The Providers themselves are kept rather than their values, so every injectMembers call asks
   * them again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SalePbcPresenter_MembersInjector(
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
   * Only wraps the constructor, returning the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<SalePbcPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SalePbcPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(SalePbcPresenter instance) {
    // Each get() runs here and not in the constructor, so no dependency is resolved until a
    // presenter is actually injected.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SalePbcPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write; it compiles because this class sits in the presenter's own package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SalePbcPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SalePbcPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SalePbcPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
