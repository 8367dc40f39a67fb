/*
 * Builds AccountPresenter instances for the Dagger graph. The five providers are stored once and
 * read on every get(). get() constructs the presenter from a model and view, then fills its three
 * injected fields through AccountPresenter_MembersInjector. create wraps ready-made providers, and
 * newInstance runs only the constructor.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountContract.Model> modelProvider;

  private final Provider<AccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountPresenter_Factory(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> rootViewProvider,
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
   * Each call reads all five providers again. Whether two presenters share a model, view or
   * handler therefore depends on how those providers are scoped.
   */
  @Override
  public AccountPresenter get() {
    // Constructor injection happens first, then field injection. The fields stay null between
    // these steps, so the presenter must not be used until get returns.
    AccountPresenter instance = new AccountPresenter(modelProvider.get(), rootViewProvider.get());
    AccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountPresenter_Factory create(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the error handler, app manager and application stay null until
   * members are injected separately.
   */
  public static AccountPresenter newInstance(
      AccountContract.Model model, AccountContract.View rootView) {
    return new AccountPresenter(model, rootView);
  }
}
