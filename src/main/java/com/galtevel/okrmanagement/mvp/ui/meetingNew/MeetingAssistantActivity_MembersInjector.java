/*
 * Injects a MeetingAssistantActivity with a CommonPresenter and an RxErrorHandler, where the other
 * meeting screens take MeetingPresenterNew. The two providers are stored when the injector is
 * built and consulted only inside injectMembers. Their values go to the binding-activity base
 * injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingAssistantActivity_MembersInjector implements MembersInjector<MeetingAssistantActivity> {
  /**
   * This is typed to CommonPresenter, so the base activity's presenter setter must accept this
   * type for the call below to compile.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingAssistantActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MeetingAssistantActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingAssistantActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingAssistantActivity instance) {
    // These are two separate get() calls; if the first one throws, the error handler is never set.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
