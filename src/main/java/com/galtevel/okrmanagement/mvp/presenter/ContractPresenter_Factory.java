/*
 * Builds a ContractPresenter on each get() call. The model and view go to the constructor, and the
 * error handler, app manager and application are then written through
 * ContractPresenter_MembersInjector's static setters, in that order. It has the same shape as the
 * contacts factory: three field providers and no image loader. create() stores the providers
 * without calling them. newInstance() constructs a presenter and leaves every injectable field
 * unset.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ContractContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPresenter_Factory implements Factory<ContractPresenter> {
  /**
   * Feeds only the constructor, together with the view provider.
   */
  private final Provider<ContractContract.Model> modelProvider;

  private final Provider<ContractContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractPresenter_Factory(Provider<ContractContract.Model> modelProvider,
      Provider<ContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractPresenter get() {
    // The constructor runs before any field is assigned, so those fields are still null inside it.
    ContractPresenter instance = new ContractPresenter(modelProvider.get(), rootViewProvider.get());
    // Setter order is error handler, app manager, application; each step is a direct assignment,
    // with no check for null.
    ContractPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ContractPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Arguments are stored in the order given. Swapping two providers of different types would not
   * compile, because every parameter has a distinct generic type.
   */
  public static ContractPresenter_Factory create(Provider<ContractContract.Model> modelProvider,
      Provider<ContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the caller must set the three fields if the presenter needs
   * them.
   */
  public static ContractPresenter newInstance(ContractContract.Model model,
      ContractContract.View rootView) {
    return new ContractPresenter(model, rootView);
  }
}
