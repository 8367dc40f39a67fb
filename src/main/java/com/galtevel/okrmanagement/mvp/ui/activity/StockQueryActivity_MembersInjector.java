/*
 * Supplies StockQueryActivity with its StockQueryPresenter and RxErrorHandler: the providers are
 * fixed at construction, and injectMembers reads each one once per call and hands the values to
 * OkrBaseBindingActivity's static setters.
 */
package com.galtevel.okrmanagement.mvp.ui.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StockQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockQueryActivity_MembersInjector implements MembersInjector<StockQueryActivity> {
  private final Provider<StockQueryPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StockQueryActivity_MembersInjector(Provider<StockQueryPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StockQueryActivity> create(
      Provider<StockQueryPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StockQueryActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StockQueryActivity instance) {
    // Presenter first, then error handler; the two assignments do not depend on each other, but if
    // a provider's get() throws, injection stops before the later field is set.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
