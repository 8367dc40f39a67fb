/*
 * Sets the presenter and the error handler of CustomerManageActivity: create or the constructor
 * keeps the two providers, and each injectMembers call takes one value from each and passes it to
 * OkrBaseActivity's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerManageActivity_MembersInjector implements MembersInjector<CustomerManageActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerManageActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomerManageActivity> create(Provider<CustomerPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerManageActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerManageActivity instance) {
    // Both values go through OkrBaseActivity_MembersInjector, the presenter before the error
    // handler, and get runs on each provider once per injection.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
