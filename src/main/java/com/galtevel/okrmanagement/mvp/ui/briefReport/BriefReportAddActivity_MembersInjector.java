/*
 * Lets Dagger fill a BriefReportAddActivity's BriefReportPresenter and RxErrorHandler. Each
 * Provider is asked once per injectMembers call. The result is written through the static helpers
 * of OkrBaseBindingActivity_MembersInjector, not the OkrBaseActivity ones used by the other
 * activity injectors here.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BriefReportAddActivity_MembersInjector implements MembersInjector<BriefReportAddActivity> {
  private final Provider<BriefReportPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BriefReportAddActivity_MembersInjector(Provider<BriefReportPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BriefReportAddActivity> create(Provider<BriefReportPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BriefReportAddActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BriefReportAddActivity instance) {
    // A second injectMembers call on the same activity asks each provider again, so an unscoped
    // binding would put in a new presenter.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
