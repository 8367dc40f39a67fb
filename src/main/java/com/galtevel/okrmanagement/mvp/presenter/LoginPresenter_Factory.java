/*
 * Builds a LoginPresenter from five providers. The model and view go to the constructor, and then
 * the error handler, app manager and application are written through
 * LoginPresenter_MembersInjector's static setters. Each get call draws a value from every provider
 * and returns a new presenter. newInstance skips the field step, so its presenter keeps all three
 * fields null.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction has to come first, because the setters need an existing instance to write into.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is drawn from them until get is called.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The returned presenter has no error handler, app manager or application until they are
   * injected separately.
   */
  public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View rootView) {
    return new LoginPresenter(model, rootView);
  }
}
