/*
 * Sets up a MeetingCreateActivity with the MeetingPresenterNew and RxErrorHandler from two held
 * providers. Construction only stores them. The work happens in injectMembers, which fetches each
 * value and hands it to the binding-activity base injector, presenter before error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingCreateActivity_MembersInjector implements MembersInjector<MeetingCreateActivity> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * This provider is read once for each injectMembers call and never at construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingCreateActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Equivalent to the constructor, with the parameters passed through in the same order:
   * presenter, then error handler.
   */
  public static MembersInjector<MeetingCreateActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingCreateActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingCreateActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The error handler is fetched after the presenter, so a presenter provider that throws leaves
    // this field unset.
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
