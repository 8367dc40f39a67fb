/*
 * Performs member injection for StrategyCommentActivity. Each injectMembers call takes one
 * presenter and one error handler from its providers and hands them to the base activity's
 * injector, which sets the inherited fields. create is a static factory that returns the same
 * result as the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StrategyCommentActivity_MembersInjector implements MembersInjector<StrategyCommentActivity> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StrategyCommentActivity_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StrategyCommentActivity> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StrategyCommentActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Both providers are queried on every call, so their own scoping decides whether instances are
   * shared.
   */
  @Override
  public void injectMembers(StrategyCommentActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
