/*
 * Lets Dagger fill a BriefReportDetailActivity's BriefReportPresenter and RxErrorHandler. Each
 * Provider is asked once per injectMembers call, and the result goes through the static helpers of
 * OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BriefReportDetailActivity_MembersInjector implements MembersInjector<BriefReportDetailActivity> {
  private final Provider<BriefReportPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BriefReportDetailActivity_MembersInjector(Provider<BriefReportPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BriefReportDetailActivity> create(Provider<BriefReportPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BriefReportDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BriefReportDetailActivity instance) {
    // The presenter is written before the error handler, and each one comes from a fresh get()
    // call, so sharing between activities depends only on the provider's scope.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
