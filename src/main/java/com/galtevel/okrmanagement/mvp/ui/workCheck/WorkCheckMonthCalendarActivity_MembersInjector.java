/*
 * Supplies a WorkCheckMonthCalendarActivity with its WorkCheckPresenter and RxErrorHandler. The
 * two providers are stored at construction or through create, and are asked for values only when
 * injectMembers runs. Both assignments go through the OkrBaseActivity injector helpers, so the
 * fields being filled are the ones the base activity declares.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class WorkCheckMonthCalendarActivity_MembersInjector implements MembersInjector<WorkCheckMonthCalendarActivity> {
  /**
   * Queried once per injectMembers call, so whether activities share a presenter depends on the
   * provider's own scoping.
   */
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WorkCheckMonthCalendarActivity_MembersInjector(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<WorkCheckMonthCalendarActivity> create(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WorkCheckMonthCalendarActivity_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WorkCheckMonthCalendarActivity instance) {
    // Presenter is set before the error handler; each get() happens at this moment, not at
    // construction.
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
