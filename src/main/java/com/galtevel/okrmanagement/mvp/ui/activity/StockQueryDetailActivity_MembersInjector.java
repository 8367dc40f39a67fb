/*
 * Injects StockQueryDetailActivity with a StockQueryDetailPresenter and an RxErrorHandler, taken
 * from the two providers given to the constructor or to create(). The assignments go through
 * OkrBaseBindingActivity's static helpers, so both fields belong to that base class.
 */
package com.galtevel.okrmanagement.mvp.ui.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StockQueryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockQueryDetailActivity_MembersInjector implements MembersInjector<StockQueryDetailActivity> {
  private final Provider<StockQueryDetailPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StockQueryDetailActivity_MembersInjector(
      Provider<StockQueryDetailPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<StockQueryDetailActivity> create(
      Provider<StockQueryDetailPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StockQueryDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(StockQueryDetailActivity instance) {
    // Each call asks the providers again, so injecting the same activity twice overwrites both
    // fields with whatever the providers return at that time.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
