/*
 * Supplies a ParticipantActivity with its presenter and error handler by passing values from the
 * two providers to the base activity's static injection methods. Each provider is queried once per
 * injectMembers call.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParticipantActivity_MembersInjector implements MembersInjector<ParticipantActivity> {
  /**
   * Each provider is read only in injectMembers, not when the injector is created.
   */
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ParticipantActivity_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ParticipantActivity> create(
      Provider<MeetingPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ParticipantActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ParticipantActivity instance) {
    // The presenter is set before the error handler; both go into fields declared on the base
    // activity.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
