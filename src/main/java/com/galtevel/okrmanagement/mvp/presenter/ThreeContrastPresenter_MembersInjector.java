/*
 * Fills the three field-injected dependencies of a ThreeContrastPresenter (the RxErrorHandler,
 * AppManager and Application) from Dagger providers held since construction. injectMembers takes
 * one value from each provider per call and assigns it through the static inject methods, which
 * write the presenter's package-visible fields directly.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThreeContrastPresenter_MembersInjector implements MembersInjector<ThreeContrastPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ThreeContrastPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static creator that only forwards its three providers to the constructor; no provider is
   * queried here.
   */
  public static MembersInjector<ThreeContrastPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ThreeContrastPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);}

  @Override
  public void injectMembers(ThreeContrastPresenter instance) {
    // Each call asks every provider anew, so whether the same object is reused depends on how that
    // provider is scoped, not on this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(ThreeContrastPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ThreeContrastPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ThreeContrastPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
