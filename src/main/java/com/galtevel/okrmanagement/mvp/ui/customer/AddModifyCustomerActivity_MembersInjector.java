/*
 * Dagger member injector for AddModifyCustomerActivity. The constructor or create stores a
 * CustomerPresenter provider and an RxErrorHandler provider. injectMembers fetches one value from
 * each and lets OkrBaseActivity's injector assign them, so the activity's presenter and error
 * handler are base class fields rather than its own.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyCustomerActivity_MembersInjector implements MembersInjector<AddModifyCustomerActivity> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyCustomerActivity_MembersInjector(Provider<CustomerPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddModifyCustomerActivity> create(Provider<CustomerPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyCustomerActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifyCustomerActivity instance) {
    // Both providers are asked on every injectMembers call. Until this runs, the base class
    // presenter field stays unset.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
