/*
 * Fills in the dependencies of a ReturnedMoneyDetailActivity through Dagger's MembersInjector
 * contract. A ContractPresenter and an RxErrorHandler are taken from the two providers given at
 * construction and passed to the shared setters in OkrBaseActivity_MembersInjector. Callers get an
 * instance from create and then call injectMembers for each activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReturnedMoneyDetailActivity_MembersInjector
    implements MembersInjector<ReturnedMoneyDetailActivity> {
  private final Provider<ContractPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReturnedMoneyDetailActivity_MembersInjector(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReturnedMoneyDetailActivity> create(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReturnedMoneyDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReturnedMoneyDetailActivity instance) {
    // get() is called on every injection and this class keeps no instance of its own, so how long
    // a value is shared depends only on the provider.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
