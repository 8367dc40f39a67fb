/*
 * Fills the injected members of CustomerSelectActivity. create stores a presenter provider and an
 * error-handler provider. injectMembers takes one value from each and assigns it through
 * OkrBaseActivity's injector, presenter first.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSelectActivity_MembersInjector implements MembersInjector<CustomerSelectActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerSelectActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomerSelectActivity> create(
      Provider<CustomerPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerSelectActivity instance) {
    // Both members are declared on OkrBaseActivity, so they are set through its injector's static
    // helpers. Each call to injectMembers asks both providers again.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
