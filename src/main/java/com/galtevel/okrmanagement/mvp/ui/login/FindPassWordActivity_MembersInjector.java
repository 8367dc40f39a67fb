/*
 * Supplies a FindPassWordActivity with its presenter and RxErrorHandler as a Dagger
 * MembersInjector. It writes both through the shared OkrBaseActivity_MembersInjector helpers, so
 * the inherited fields are set in one place.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPassWordActivity_MembersInjector implements MembersInjector<FindPassWordActivity> {
  private final Provider<AccountPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FindPassWordActivity_MembersInjector(Provider<AccountPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor.
   */
  public static MembersInjector<FindPassWordActivity> create(
      Provider<AccountPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FindPassWordActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FindPassWordActivity instance) {
    // Each injection asks the providers again, so whether the presenter instance is shared depends
    // on how its provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
