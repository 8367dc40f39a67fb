/*
 * Creates TendersPresenter objects. It calls the constructor with the model and view, then writes
 * the error handler, app manager and application through the static setters of
 * TendersPresenter_MembersInjector. Every get() reads all five providers again, so each returned
 * presenter is a new object filled with the providers' current values.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.TendersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TendersPresenter_Factory implements Factory<TendersPresenter> {
  /**
   * Providers are resolved lazily in get(), not when the factory is constructed.
   */
  private final Provider<TendersContract.Model> modelProvider;

  private final Provider<TendersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TendersPresenter_Factory(
      Provider<TendersContract.Model> modelProvider,
      Provider<TendersContract.View> rootViewProvider,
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
  public TendersPresenter get() {
    // Construction has to come first, because the field setters below write into the returned
    // object.
    TendersPresenter instance = new TendersPresenter(modelProvider.get(), rootViewProvider.get());
    // The request methods pass mErrorHandler to their subscribers, so this line must run before
    // any request is made.
    TendersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TendersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TendersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers; it does the same as the constructor.
   */
  public static TendersPresenter_Factory create(
      Provider<TendersContract.Model> modelProvider,
      Provider<TendersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TendersPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler, mAppManager and mApplication
   * stay null until TendersPresenter_MembersInjector sets them.
   */
  public static TendersPresenter newInstance(TendersContract.Model model, TendersContract.View rootView) {
    return new TendersPresenter(model, rootView);
  }
}
