/*
 * Creates TargetPresenter objects for Dagger in two stages. First it calls the constructor with
 * the model and view, then it sets the error handler, app manager and application on the new
 * presenter through the static setters of TargetPresenter_MembersInjector. Every get() call asks
 * all five providers again, so whether presenters share these objects depends on how each provider
 * is scoped.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TargetPresenter_Factory implements Factory<TargetPresenter> {
  /**
   * Providers are stored instead of values, so each dependency is looked up when get() runs, not
   * when the factory is built.
   */
  private final Provider<TargetContract.Model> modelProvider;

  private final Provider<TargetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TargetPresenter_Factory(
      Provider<TargetContract.Model> modelProvider,
      Provider<TargetContract.View> rootViewProvider,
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
  public TargetPresenter get() {
    // Constructor injection comes first because the three field setters below need an existing
    // instance to write into.
    TargetPresenter instance = new TargetPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter's error handler, app manager and application fields are not set until these
    // three lines run.
    TargetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TargetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TargetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers; it does the same as calling the constructor
   * directly.
   */
  public static TargetPresenter_Factory create(
      Provider<TargetContract.Model> modelProvider,
      Provider<TargetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TargetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds a presenter from ready values with constructor injection only, so the error handler,
   * app manager and application fields are not set here and must be filled through
   * TargetPresenter_MembersInjector.
   */
  public static TargetPresenter newInstance(TargetContract.Model model, TargetContract.View rootView) {
    return new TargetPresenter(model, rootView);
  }
}
