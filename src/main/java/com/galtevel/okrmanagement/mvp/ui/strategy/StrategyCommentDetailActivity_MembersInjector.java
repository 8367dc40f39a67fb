/*
 * Fills the presenter and error-handler fields of the comment detail screen from two Dagger
 * providers. create or the constructor only stores the providers, and each injectMembers call asks
 * both for a value and hands it to the base activity's injector, which sets the fields declared on
 * OkrBaseActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StrategyCommentDetailActivity_MembersInjector
    implements MembersInjector<StrategyCommentDetailActivity> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StrategyCommentDetailActivity_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StrategyCommentDetailActivity> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StrategyCommentDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StrategyCommentDetailActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
