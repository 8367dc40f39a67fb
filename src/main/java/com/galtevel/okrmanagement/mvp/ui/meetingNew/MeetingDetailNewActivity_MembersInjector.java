/*
 * Supplies a MeetingDetailNewActivity with a MeetingPresenterNew and an RxErrorHandler. The two
 * providers are saved in final fields and read only in injectMembers. That method passes the
 * presenter, then the error handler, to the binding-activity base injector's setters.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingDetailNewActivity_MembersInjector implements MembersInjector<MeetingDetailNewActivity> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * This is final and assigned once, so the same provider is used for every activity this injector
   * handles.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingDetailNewActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<MeetingDetailNewActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingDetailNewActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingDetailNewActivity instance) {
    // Calling injectMembers twice on one activity overwrites both fields with freshly fetched
    // values.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
