/*
 * Dagger members injector for StrategyMapActivity that holds one provider for the presenter and
 * one for the error handler. On each injectMembers call it asks both providers for a value and
 * hands them to the base activity's static injectors, which set the activity's mPresenter and
 * mErrorHandler fields.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StrategyMapActivity_MembersInjector implements MembersInjector<StrategyMapActivity> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StrategyMapActivity_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StrategyMapActivity> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StrategyMapActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StrategyMapActivity instance) {
    // The presenter is set before the error handler, and get() is called on every injection, so
    // whether the same instance comes back depends on the provider's scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
