/*
 * Sets the two injected members of CustomerDetailFragment: create and the constructor only keep
 * the two providers, and injectMembers takes one value from each and hands it to a base-class
 * injector, the presenter to BaseFragment's and the error handler to OkrBaseFragment's.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerDetailFragment_MembersInjector(Provider<CustomerPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomerDetailFragment> create(Provider<CustomerPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerDetailFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    // The presenter is set before the error handler, and each call of injectMembers calls get on
    // both providers again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
