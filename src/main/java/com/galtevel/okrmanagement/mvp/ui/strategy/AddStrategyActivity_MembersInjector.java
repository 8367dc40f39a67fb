/*
 * Fills an AddStrategyActivity's presenter and error handler from the two providers it holds.
 * create and the constructor only store the providers.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddStrategyActivity_MembersInjector implements MembersInjector<AddStrategyActivity> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddStrategyActivity_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddStrategyActivity> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddStrategyActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Each call asks both providers for a value and sets them through the base activity's injector
   * helpers, presenter first; whether the values are shared instances depends on the providers'
   * scope.
   */
  @Override
  public void injectMembers(AddStrategyActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
