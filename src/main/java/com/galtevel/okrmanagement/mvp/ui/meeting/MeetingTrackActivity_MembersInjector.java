/*
 * Dagger members injector that fills a MeetingTrackActivity's presenter and error-handler fields.
 * It holds one provider for each, and injectMembers asks each provider for a value at the moment
 * of injection. The assignments themselves go through the static helpers of
 * OkrBaseActivity_MembersInjector, since both fields are declared on the base activity.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingTrackActivity_MembersInjector
    implements MembersInjector<MeetingTrackActivity> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingTrackActivity_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Factory the Dagger component calls to get an injector for these two providers.
   */
  public static MembersInjector<MeetingTrackActivity> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingTrackActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingTrackActivity instance) {
    // The presenter is set before the error handler; each get call may return a new or shared
    // instance depending on the provider's scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
