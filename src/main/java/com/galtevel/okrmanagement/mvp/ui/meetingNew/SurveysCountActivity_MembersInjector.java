/*
 * Injects a SurveysCountActivity with a MeetingPresenterNew and an RxErrorHandler. The providers
 * are held from construction until injectMembers. That method fetches each value and sets it
 * through the binding-activity base injector, presenter before error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveysCountActivity_MembersInjector implements MembersInjector<SurveysCountActivity> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * This is read only during injection and never when the injector is built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SurveysCountActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Mirrors the constructor, keeping the presenter, then error handler, parameter order.
   */
  public static MembersInjector<SurveysCountActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SurveysCountActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SurveysCountActivity instance) {
    // Two independent get() calls; a failure in the first leaves the error handler unset.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
