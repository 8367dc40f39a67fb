/*
 * Assigns the four field dependencies of MeetingPresenterNew from providers. injectMembers
 * resolves each provider once and delegates to the static per-field setters, which
 * MeetingPresenterNew_Factory also calls directly after constructing an instance. Because the
 * setters write the fields from this class, those fields need at least package access within the
 * presenter package.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingPresenterNew_MembersInjector implements MembersInjector<MeetingPresenterNew> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MeetingPresenterNew_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MeetingPresenterNew> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MeetingPresenterNew_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MeetingPresenterNew instance) {
    // The order matches the factory's. An instance injected twice simply has its fields
    // overwritten with fresh provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MeetingPresenterNew instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write with no null check, so a null from a provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MeetingPresenterNew instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MeetingPresenterNew instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MeetingPresenterNew instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
