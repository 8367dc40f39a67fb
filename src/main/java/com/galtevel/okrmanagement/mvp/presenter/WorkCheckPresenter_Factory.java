/*
 * Builds WorkCheckPresenter instances for Dagger. It keeps one Provider per dependency and, on
 * each get(), constructs the presenter from the model and view providers, then sets its three
 * injected fields through WorkCheckPresenter_MembersInjector. The order is fixed: constructor
 * first, fields after, so the presenter's fields are still null while it is being constructed.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkCheckPresenter_Factory implements Factory<WorkCheckPresenter> {
  private final Provider<WorkCheckContract.Model> modelProvider;

  private final Provider<WorkCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkCheckPresenter_Factory(Provider<WorkCheckContract.Model> modelProvider,
      Provider<WorkCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Asks every provider again on each call and returns a new presenter. Fields are injected only
   * after construction, in the same order as they are declared in the presenter.
   */
  @Override
  public WorkCheckPresenter get() {
    WorkCheckPresenter instance = new WorkCheckPresenter(modelProvider.get(), rootViewProvider.get());
    WorkCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WorkCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static builder that keeps the five providers without calling any of them yet.
   */
  public static WorkCheckPresenter_Factory create(
      Provider<WorkCheckContract.Model> modelProvider,
      Provider<WorkCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mErrorHandler, mAppManager and mApplication stay null
   * until a members injector runs.
   */
  public static WorkCheckPresenter newInstance(WorkCheckContract.Model model,
      WorkCheckContract.View rootView) {
    return new WorkCheckPresenter(model, rootView);
  }
}
