/*
 * Fills the four injectable fields of a CommonSearchPresenter that already exists. injectMembers
 * asks each stored Provider for a value and hands it to the matching static setter, in the order
 * error handler, application, image loader, app manager. CommonSearchPresenter_Factory calls these
 * same static setters after it constructs a presenter, so both paths write the fields the same
 * way. Because the setters assign the fields directly, those fields must stay reachable from this
 * package and cannot become private.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonSearchPresenter_MembersInjector implements MembersInjector<CommonSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called here, so building the injector has no side effects
   * on the dependencies.
   */
  public CommonSearchPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers see only injectMembers,
   * not the static setters.
   */
  public static MembersInjector<CommonSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CommonSearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call asks every provider again, so injecting one presenter twice overwrites all four
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(CommonSearchPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A null value is stored as given; nothing here checks that a dependency is present.
   */
  public static void injectMErrorHandler(CommonSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CommonSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CommonSearchPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CommonSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
