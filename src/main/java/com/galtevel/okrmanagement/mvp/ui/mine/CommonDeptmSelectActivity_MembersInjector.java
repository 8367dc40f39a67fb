/*
 * Dagger members injector for CommonDeptmSelectActivity. The static create method stores two
 * providers. injectMembers takes one value from each provider and passes them to the shared
 * OkrBaseActivity injector, which sets the presenter first and then the error handler, so the
 * activity receives its ContactsPresenter before it issues any request.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonDeptmSelectActivity_MembersInjector implements MembersInjector<CommonDeptmSelectActivity> {
  /**
   * Consulted on every injectMembers call; how the presenter is shared is set by the provider's
   * scope, not by this class.
   */
  private final Provider<ContactsPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommonDeptmSelectActivity_MembersInjector(Provider<ContactsPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommonDeptmSelectActivity> create(
      Provider<ContactsPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonDeptmSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommonDeptmSelectActivity instance) {
    // get() runs at injection time, not when create builds the injector.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
