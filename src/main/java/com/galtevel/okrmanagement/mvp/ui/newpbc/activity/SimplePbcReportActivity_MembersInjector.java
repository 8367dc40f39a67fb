/*
 * Supplies a SimplePbcReportActivity with a SimplePbcReportPresenter and an RxErrorHandler.
 * Providers given at construction or through create are stored unchanged. Every injectMembers call
 * pulls one value from each and passes it, presenter first, to the base activity's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.SimplePbcReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SimplePbcReportActivity_MembersInjector implements MembersInjector<SimplePbcReportActivity> {
  private final Provider<SimplePbcReportPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SimplePbcReportActivity_MembersInjector(
      Provider<SimplePbcReportPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SimplePbcReportActivity> create(
      Provider<SimplePbcReportPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SimplePbcReportActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SimplePbcReportActivity instance) {
    // The base-class setters do the field assignment, so this injector holds no state beyond the
    // two providers.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
