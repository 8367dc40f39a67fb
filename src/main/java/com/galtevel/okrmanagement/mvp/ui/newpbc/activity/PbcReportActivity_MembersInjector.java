/*
 * Hands a PbcReportActivity a SimplePbcReportPresenter, the same presenter type that
 * SimplePbcReportActivity receives, plus an RxErrorHandler. The two providers are kept from
 * construction or create. injectMembers resolves each one and forwards the value to the base
 * activity's setters.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.SimplePbcReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PbcReportActivity_MembersInjector implements MembersInjector<PbcReportActivity> {
  private final Provider<SimplePbcReportPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PbcReportActivity_MembersInjector(
      Provider<SimplePbcReportPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PbcReportActivity> create(
      Provider<SimplePbcReportPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PbcReportActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PbcReportActivity instance) {
    // The presenter is set before the error handler; each comes from its own provider's get() on
    // every call.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
