/*
 * Completes a MeetingDocActivity by giving it a MeetingPresenterNew and an RxErrorHandler from two
 * stored providers. Building the injector only records the providers. Each injectMembers call
 * fetches both values and sets them on the activity through the binding-activity base injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingDocActivity_MembersInjector implements MembersInjector<MeetingDocActivity> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * The error handler comes from its own provider, independent of the presenter's.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingDocActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * This factory mirrors the constructor and stores exactly the providers it is given.
   */
  public static MembersInjector<MeetingDocActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingDocActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingDocActivity instance) {
    // The presenter is obtained and set before the error handler is requested.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
