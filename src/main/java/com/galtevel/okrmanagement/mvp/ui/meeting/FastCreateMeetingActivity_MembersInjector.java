/*
 * Injects a FastCreateMeetingActivity with a MeetingPresenter and an RxErrorHandler taken from its
 * two providers. Unlike the detail screen's injector, it sets both fields through the
 * OkrBaseBindingActivity injector, which matches that activity's base class. The create factory
 * only wraps the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class FastCreateMeetingActivity_MembersInjector implements MembersInjector<FastCreateMeetingActivity> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FastCreateMeetingActivity_MembersInjector(Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FastCreateMeetingActivity> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FastCreateMeetingActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Sets the presenter first, then the error handler; each call asks both providers again.
   */
  @Override
  public void injectMembers(FastCreateMeetingActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
