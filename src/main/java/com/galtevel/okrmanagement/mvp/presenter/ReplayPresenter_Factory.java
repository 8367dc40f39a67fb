/*
 * Builds a ReplayPresenter: get() runs the constructor with the model and view from their
 * providers, then sets the error handler, app manager and application through the static setters
 * of ReplayPresenter_MembersInjector. The five providers are stored at construction and asked
 * again on every get(). Whether repeated calls share dependencies therefore depends on how those
 * providers are bound.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplayPresenter_Factory implements Factory<ReplayPresenter> {
  private final Provider<ReplayContract.Model> modelProvider;

  private final Provider<ReplayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplayPresenter_Factory(Provider<ReplayContract.Model> modelProvider,
      Provider<ReplayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReplayPresenter get() {
    // The setters run in the same order as ReplayPresenter_MembersInjector.injectMembers, so both
    // construction paths leave the presenter in the same state.
    ReplayPresenter instance = new ReplayPresenter(modelProvider.get(), rootViewProvider.get());
    ReplayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReplayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReplayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, with the arguments in the same order.
  public static ReplayPresenter_Factory create(Provider<ReplayContract.Model> modelProvider,
      Provider<ReplayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Runs the constructor only, so the three @Inject fields stay null. Until they are set, request
  // methods would pass a null error handler to their subscribers.
  public static ReplayPresenter newInstance(ReplayContract.Model model,
      ReplayContract.View rootView) {
    return new ReplayPresenter(model, rootView);
  }
}
