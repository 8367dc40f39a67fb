/*
 * Gives a MeetingListNewActivity its MeetingPresenterNew and RxErrorHandler. Both providers are
 * kept in final fields until injectMembers runs. That method fetches each value and hands it to
 * the binding-activity base injector's static setters, presenter before error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingListNewActivity_MembersInjector implements MembersInjector<MeetingListNewActivity> {
  /**
   * Only the provider is held here; the presenter is not created until injection.
   */
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingListNewActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same two providers in the same order.
   */
  public static MembersInjector<MeetingListNewActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingListNewActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingListNewActivity instance) {
    // Repeating the injection on the same activity replaces both fields with newly fetched values.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
