/*
 * Supplies a SearchGoodsActivity with its ContractPresenter and RxErrorHandler: create or the
 * constructor stores one provider for each, and every injectMembers call takes a value from each
 * and hands it to OkrBaseActivity_MembersInjector to set on the activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchGoodsActivity_MembersInjector implements MembersInjector<SearchGoodsActivity> {
  private final Provider<ContractPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchGoodsActivity_MembersInjector(Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchGoodsActivity> create(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchGoodsActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchGoodsActivity instance) {
    // The presenter is set before the error handler; because values are drawn on each call, one
    // injector can serve several activity instances.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
