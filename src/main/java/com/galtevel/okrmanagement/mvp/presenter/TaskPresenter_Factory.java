/*
 * Creates TaskPresenter objects. It passes the model and view to the constructor, then sets the
 * error handler, app manager and application through the static setters of
 * TaskPresenter_MembersInjector. The five providers are read on each get(), so a new presenter is
 * built per call with whatever each provider returns then.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  /**
   * Providers are kept unresolved until get() runs, so building the factory does not create any
   * dependency.
   */
  private final Provider<TaskContract.Model> modelProvider;

  private final Provider<TaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskPresenter_Factory(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View> rootViewProvider,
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
  public TaskPresenter get() {
    // The model and view are needed at construction, and the field setters can only act on the
    // object this line returns.
    TaskPresenter instance = new TaskPresenter(modelProvider.get(), rootViewProvider.get());
    // Until this line and the two after it run, the instance is missing its error handler, app
    // manager and application.
    TaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers; it does the same as calling the constructor.
   */
  public static TaskPresenter_Factory create(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Builds a presenter from ready values without setting any injected fields;
   * TaskPresenter_MembersInjector has to fill them afterwards.
   */
  public static TaskPresenter newInstance(TaskContract.Model model, TaskContract.View rootView) {
    return new TaskPresenter(model, rootView);
  }
}
