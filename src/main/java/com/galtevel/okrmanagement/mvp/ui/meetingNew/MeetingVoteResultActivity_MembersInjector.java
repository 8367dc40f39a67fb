/*
 * Completes a MeetingVoteResultActivity by giving it a MeetingPresenterNew and an RxErrorHandler.
 * The two providers are recorded at construction and read only when injectMembers runs. Each value
 * is then passed to the binding-activity base injector's setter.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingVoteResultActivity_MembersInjector implements MembersInjector<MeetingVoteResultActivity> {
  /**
   * The stored provider is what supplies this screen's presenter, here MeetingPresenterNew.
   */
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingVoteResultActivity_MembersInjector(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Creates a new injector on every call and shares nothing with earlier instances.
   */
  public static MembersInjector<MeetingVoteResultActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingVoteResultActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingVoteResultActivity instance) {
    // Whether the presenter is a new or shared instance depends on how its provider is bound,
    // since get() is called afresh on each injection.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
