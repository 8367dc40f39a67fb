/*
 * Builds CustomerPresenter objects from five providers: two feed the constructor and three feed
 * the injected fields. get() constructs the presenter with model and view. It then fills the error
 * handler, app manager and application, in that order, through CustomerPresenter_MembersInjector's
 * static setters. create() is the static way to get a factory, and newInstance() builds a
 * presenter from the constructor alone.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private final Provider<CustomerContract.Model> modelProvider;

  private final Provider<CustomerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerPresenter_Factory(Provider<CustomerContract.Model> modelProvider,
      Provider<CustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Each call asks every provider again and returns a new presenter; the factory keeps no instance
  // of its own. Field injection has to follow construction because the fields exist only on the
  // built object.
  @Override
  public CustomerPresenter get() {
    CustomerPresenter instance = new CustomerPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CustomerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerPresenter_Factory create(
      Provider<CustomerContract.Model> modelProvider,
      Provider<CustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // The presenter returned here still has its three injected fields null. The caller must set
  // them, for example with injectMembers, before issuing requests.
  public static CustomerPresenter newInstance(CustomerContract.Model model,
      CustomerContract.View rootView) {
    return new CustomerPresenter(model, rootView);
  }
}
