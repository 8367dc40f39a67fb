/*
 * Produces UserInfoPresenter instances: get() constructs one from the model and view providers,
 * then sets its three injected fields with the static methods of
 * UserInfoPresenter_MembersInjector. Every get() call yields a new object and asks all five
 * providers again.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining three providers feed field
   * injection only.
   */
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Construction must come before field injection because the setters need an instance, so the
    // constructor always sees the injected fields as null.
    UserInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UserInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UserInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get().
   */
  public static UserInfoPresenter_Factory create(Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);}

  /**
   * Plain construction with no field injection, so the error handler, app manager and application
   * stay null unless set afterwards.
   */
  public static UserInfoPresenter newInstance(UserInfoContract.Model model,
      UserInfoContract.View rootView) {
    return new UserInfoPresenter(model, rootView);
  }
}
