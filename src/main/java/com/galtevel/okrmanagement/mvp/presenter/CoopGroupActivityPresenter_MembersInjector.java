/*
 * Fills the four injectable fields of an existing CoopGroupActivityPresenter. injectMembers asks
 * each stored provider for a value and hands it to the matching static setter, in the order error
 * handler, application, image loader, app manager. CoopGroupActivityPresenter_Factory uses these
 * same setters after constructing a presenter, so fields are written the same way on both paths.
 * Because the setters assign the fields directly, those fields cannot be made private.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoopGroupActivityPresenter_MembersInjector implements MembersInjector<CoopGroupActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the four providers; none of them is called during construction.
   */
  public CoopGroupActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Hands back only the MembersInjector interface; the static setters stay reachable through the
   * class itself.
   */
  public static MembersInjector<CoopGroupActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CoopGroupActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call requests fresh values from all four providers and overwrites the current field
   * contents.
   */
  @Override
  public void injectMembers(CoopGroupActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns without validation, so a null handler is stored as given.
   */
  public static void injectMErrorHandler(CoopGroupActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CoopGroupActivityPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Like the other setters, it is a single direct assignment with no other effect.
   */
  public static void injectMImageLoader(CoopGroupActivityPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CoopGroupActivityPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
