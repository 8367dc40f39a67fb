/*
 * Supplies a FindPassWordSecondActivity with its presenter and RxErrorHandler as a Dagger
 * MembersInjector. It hands both writes to the OkrBaseActivity_MembersInjector helpers, so the
 * inherited fields are set the same way as for the first reset screen.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPassWordSecondActivity_MembersInjector implements MembersInjector<FindPassWordSecondActivity> {
  private final Provider<AccountPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FindPassWordSecondActivity_MembersInjector(
      Provider<AccountPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor.
   */
  public static MembersInjector<FindPassWordSecondActivity> create(
      Provider<AccountPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FindPassWordSecondActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FindPassWordSecondActivity instance) {
    // Each injection asks the providers again, so repeated injection can hand over a new presenter
    // if its provider is unscoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
