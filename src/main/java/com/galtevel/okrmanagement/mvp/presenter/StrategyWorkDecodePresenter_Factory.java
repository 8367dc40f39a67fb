/*
 * Builds a StrategyWorkDecodePresenter on demand. get first constructs the presenter from a model
 * and a root view. It then sets the error handler, application and app manager through the static
 * setters of StrategyWorkDecodePresenter_MembersInjector. Every get call asks each Provider again
 * and returns a new presenter.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StrategyWorkDecodePresenter_Factory implements Factory<StrategyWorkDecodePresenter> {
  private final Provider<StrategyWorkDecodeContract.Model> modelProvider;

  private final Provider<StrategyWorkDecodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StrategyWorkDecodePresenter_Factory(Provider<StrategyWorkDecodeContract.Model> modelProvider, Provider<StrategyWorkDecodeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StrategyWorkDecodePresenter get() {
    // The constructor takes only the model and the view. The other three dependencies are fields,
    // so they can only be set on the finished object below.
    StrategyWorkDecodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    StrategyWorkDecodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StrategyWorkDecodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StrategyWorkDecodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only wraps the five Providers; nothing is resolved until get is called.
  public static StrategyWorkDecodePresenter_Factory create(Provider<StrategyWorkDecodeContract.Model> modelProvider, Provider<StrategyWorkDecodeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new StrategyWorkDecodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Returns a presenter whose injected fields are all unset, so a direct caller must fill them
  // itself.
  public static StrategyWorkDecodePresenter newInstance(StrategyWorkDecodeContract.Model model, StrategyWorkDecodeContract.View rootView) {
    return new StrategyWorkDecodePresenter(model, rootView);
  }
}
