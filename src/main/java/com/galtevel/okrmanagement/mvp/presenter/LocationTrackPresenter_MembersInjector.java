/*
 * Fills the four field dependencies of LocationTrackPresenter. injectMembers resolves each
 * provider and passes the value to a static setter, and LocationTrackPresenter_Factory calls the
 * same setters after it constructs a presenter. Each setter writes the field directly, so those
 * fields in LocationTrackPresenter must stay non-private and in this package. No value is checked;
 * whatever a provider returns, including null, is stored.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationTrackPresenter_MembersInjector
    implements MembersInjector<LocationTrackPresenter> {
  /**
   * The providers themselves are stored, so each injectMembers call resolves fresh values instead
   * of reusing ones from an earlier call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationTrackPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LocationTrackPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationTrackPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(LocationTrackPresenter instance) {
    // The order matches the factory's get(); a second call overwrites all four fields with newly
    // provided values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      LocationTrackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      LocationTrackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      LocationTrackPresenter instance, ImageLoader mImageLoader) {
    // Compared with KnowledgeBasePresenter's injector, the image loader is the one extra
    // dependency set here.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LocationTrackPresenter instance, AppManager mAppManager) {
    // Last of the four assignments in both injectMembers and the factory, so the app manager is
    // set after the image loader.
    instance.mAppManager = mAppManager;
  }
}
