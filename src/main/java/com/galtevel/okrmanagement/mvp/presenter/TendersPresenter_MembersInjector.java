/*
 * Sets the three field-injected dependencies on an existing TendersPresenter. injectMembers reads
 * one value from each provider and passes it to a static setter. TendersPresenter_Factory calls
 * the same setters, so both routes assign mErrorHandler, mAppManager and mApplication the same
 * way.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TendersPresenter_MembersInjector implements MembersInjector<TendersPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TendersPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static entry point that returns an injector over the three providers.
   */
  public static MembersInjector<TendersPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TendersPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TendersPresenter instance) {
    // The providers are read again on every call, so repeated injection replaces earlier values.
    // This also restores fields that onDestroy set to null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-level assignment with no null check; the value is what every later request
   * subscriber receives.
   */
  public static void injectMErrorHandler(
      TendersPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Direct write of mAppManager, which onDestroy later sets to null.
   */
  public static void injectMAppManager(TendersPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Direct write of mApplication, which onDestroy also clears.
   */
  public static void injectMApplication(TendersPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
