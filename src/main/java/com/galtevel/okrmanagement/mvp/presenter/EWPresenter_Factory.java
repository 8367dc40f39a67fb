/*
 * Builds EWPresenter instances for Dagger in two steps. get() pulls the model and view from their
 * providers for the constructor, then pulls the three field dependencies and assigns them through
 * EWPresenter_MembersInjector's static setters. Every get() call queries every provider again, so
 * whether instances are shared depends on the providers handed to create. newInstance only runs
 * the constructor, leaving the injected fields null until something sets them.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.EWContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EWPresenter_Factory implements Factory<EWPresenter> {
  private final Provider<EWContract.Model> modelProvider;

  private final Provider<EWContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public EWPresenter_Factory(
      Provider<EWContract.Model> modelProvider,
      Provider<EWContract.View> rootViewProvider,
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
  public EWPresenter get() {
    // Constructor arguments are resolved first and fields afterward, in the order error handler,
    // app manager, application, so the presenter is only fully wired when get() returns.
    EWPresenter instance = new EWPresenter(modelProvider.get(), rootViewProvider.get());
    EWPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EWPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EWPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EWPresenter_Factory create(
      Provider<EWContract.Model> modelProvider,
      Provider<EWContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EWPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  public static EWPresenter newInstance(EWContract.Model model, EWContract.View rootView) {
    return new EWPresenter(model, rootView);
  }
}
