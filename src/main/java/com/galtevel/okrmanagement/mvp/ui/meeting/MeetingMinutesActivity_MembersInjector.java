/*
 * Injects a MeetingMinutesActivity by taking a presenter and an RxErrorHandler from their
 * providers and passing both to the base activity's static injection helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingMinutesActivity_MembersInjector implements MembersInjector<MeetingMinutesActivity> {
  private final Provider<MeetingPresenter> mPresenterProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingMinutesActivity_MembersInjector(
          Provider<MeetingPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor.
   */
  public static MembersInjector<MeetingMinutesActivity> create(
          Provider<MeetingPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingMinutesActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingMinutesActivity instance) {
    // Each injection calls get() on both providers, so whether instances are shared depends on how
    // those providers are scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
