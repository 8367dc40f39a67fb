/*
 * Dagger injector for the meeting list screen. injectMembers asks each provider for a value and
 * stores the presenter and the RxErrorHandler through the base activity's injector. create and the
 * constructor only keep the two providers, so nothing is fetched until injectMembers runs.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingListActivity_MembersInjector implements MembersInjector<MeetingListActivity> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingListActivity_MembersInjector(Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MeetingListActivity> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingListActivity instance) {
    // Each call takes a fresh get() from the provider, so the provider's own scoping decides
    // whether instances are shared.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
