/*
 * Dagger members injector for MainActivity. create builds it from a presenter provider and an
 * error-handler provider. Each injectMembers call takes a value from each provider and passes it
 * to the base-activity injector, which sets the presenter and error-handler fields.
 */
package com.galtevel.okrmanagement.mvp.ui.main;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainActivity_MembersInjector(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The providers are asked again on every call, so whether the activity gets a shared or a new
    // presenter depends on how the provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
