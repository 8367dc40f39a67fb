/*
 * Fills the presenter and RxErrorHandler fields that RegisterActivity inherits from
 * OkrBaseActivity. On every injectMembers call it takes a fresh value from each provider and hands
 * the field writes to OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<AccountPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RegisterActivity_MembersInjector(
      Provider<AccountPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<AccountPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The presenter is set before the error handler. Both go into base-class fields, so this class
    // keeps no state of its own beyond the two providers.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
