/*
 * Supplies an AddConclusionActivity with its MeetingPresenter and RxErrorHandler, taking each from
 * its Provider and setting it through the static injectors of OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddConclusionActivity_MembersInjector implements MembersInjector<AddConclusionActivity> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddConclusionActivity_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddConclusionActivity> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddConclusionActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddConclusionActivity instance) {
    // get() is called on each provider for every injection; whether it returns a shared instance
    // depends on how that provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
