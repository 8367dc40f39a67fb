/*
 * Fills AdjustHistoryActivity's presenter and error handler from two providers. The constructor
 * and create only store the providers. Each injectMembers call takes one value from each provider
 * and passes them to OkrBaseActivity_MembersInjector's injectMPresenter and injectMErrorHandler.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdjustHistoryActivity_MembersInjector
    implements MembersInjector<AdjustHistoryActivity> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AdjustHistoryActivity_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AdjustHistoryActivity> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AdjustHistoryActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AdjustHistoryActivity instance) {
    // The providers are queried on every call, so their scoping decides whether an instance is
    // fresh or shared. The presenter must be in place before initData calls
    // getFinalizeHistoryLineRequest.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
