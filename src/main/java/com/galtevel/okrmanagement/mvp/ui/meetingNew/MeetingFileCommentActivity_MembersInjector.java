/*
 * Injects a MeetingFileCommentActivity with a CommonPresenter and an RxErrorHandler. The providers
 * are captured at construction and read only when Dagger calls injectMembers. The resulting values
 * are set through the binding-activity base injector, with the presenter first.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingFileCommentActivity_MembersInjector implements MembersInjector<MeetingFileCommentActivity> {
  /**
   * CommonPresenter rather than MeetingPresenterNew is what this screen's presenter field is
   * given.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingFileCommentActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Returns a new injector around the given providers; there is no null check here, so a null
   * provider fails later inside injectMembers.
   */
  public static MembersInjector<MeetingFileCommentActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingFileCommentActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingFileCommentActivity instance) {
    // The get() calls happen here, so any failure in building a presenter or error handler
    // surfaces during injection.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
