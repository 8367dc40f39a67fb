/*
 * Builds ActionPlanPresenter instances for the Dagger graph. It keeps providers for the model,
 * view, error handler, app manager and application. On each get() it constructs a presenter and
 * then fills its three injected fields through ActionPlanPresenter_MembersInjector. create wraps
 * providers, and newInstance skips field injection entirely.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActionPlanPresenter_Factory implements Factory<ActionPlanPresenter> {
  private final Provider<ActionPlanContract.Model> modelProvider;

  private final Provider<ActionPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ActionPlanPresenter_Factory(
      Provider<ActionPlanContract.Model> modelProvider,
      Provider<ActionPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * All five providers are read again on every call, so each get() yields a separate presenter.
   * Any sharing of dependencies comes only from provider scoping.
   */
  @Override
  public ActionPlanPresenter get() {
    // The constructor gets the model and view first. The three setters run afterwards, and the
    // presenter must not be used before get returns.
    ActionPlanPresenter instance = new ActionPlanPresenter(modelProvider.get(), rootViewProvider.get());
    ActionPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActionPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ActionPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActionPlanPresenter_Factory create(
      Provider<ActionPlanContract.Model> modelProvider,
      Provider<ActionPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ActionPlanPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned presenter keeps null injected fields until
   * ActionPlanPresenter_MembersInjector or the factory fills them.
   */
  public static ActionPlanPresenter newInstance(
      ActionPlanContract.Model model, ActionPlanContract.View rootView) {
    return new ActionPlanPresenter(model, rootView);
  }
}
