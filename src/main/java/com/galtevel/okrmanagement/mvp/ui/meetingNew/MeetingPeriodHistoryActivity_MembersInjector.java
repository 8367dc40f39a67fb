/*
 * Injects a MeetingPeriodHistoryActivity with a MeetingPresenterNew and an RxErrorHandler. The
 * injector stores both providers when built and reads them only in injectMembers. There each value
 * is set on the activity through the binding-activity base injector, presenter first, then error
 * handler.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingPeriodHistoryActivity_MembersInjector implements MembersInjector<MeetingPeriodHistoryActivity> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * This is final and set once, so every activity this injector handles draws from the same
   * error-handler provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingPeriodHistoryActivity_MembersInjector(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * The static factory and the constructor produce identical injectors.
   */
  public static MembersInjector<MeetingPeriodHistoryActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingPeriodHistoryActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingPeriodHistoryActivity instance) {
    // A presenter provider that throws stops injection before the error handler is requested.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
