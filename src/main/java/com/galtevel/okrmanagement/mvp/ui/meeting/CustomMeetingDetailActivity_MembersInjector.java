/*
 * Injects a CustomMeetingDetailActivity. It keeps providers for the MeetingPresenter and the
 * RxErrorHandler, and on each injectMembers call takes one value from each and sets it on the
 * activity through the static setters of the OkrBaseActivity injector. The create factory only
 * wraps the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CustomMeetingDetailActivity_MembersInjector implements MembersInjector<CustomMeetingDetailActivity> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomMeetingDetailActivity_MembersInjector(Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CustomMeetingDetailActivity> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomMeetingDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Sets the presenter first, then the error handler. Each call asks both providers again, so
   * whether values are shared depends on their scope.
   */
  @Override
  public void injectMembers(CustomMeetingDetailActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
