/*
 * Assigns CommonPresenter's three field-injected dependencies: the error handler, the app manager
 * and the application. The static setters write the fields directly, which relies on those fields
 * being reachable from this package. CommonPresenter_Factory uses the setters after construction,
 * while injectMembers applies all three to an instance that already exists.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPresenter_MembersInjector implements MembersInjector<CommonPresenter> {
  // Each provider is read once for every injectMembers call, not when this injector is created.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Keeps the providers; no presenter field is written until an inject method runs.
  public CommonPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // A static form of the constructor that returns the injector typed as MembersInjector.
  public static MembersInjector<CommonPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    // The fields are written in the order error handler, app manager, application. None depends on
    // another, so the order does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write that replaces whatever value the field held before.
  public static void injectMErrorHandler(CommonPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CommonPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CommonPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
