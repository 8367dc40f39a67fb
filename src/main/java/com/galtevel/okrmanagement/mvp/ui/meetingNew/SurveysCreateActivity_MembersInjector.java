/*
 * Supplies a SurveysCreateActivity with a MeetingPresenterNew and an RxErrorHandler. Building the
 * injector only stores the two providers. Each injectMembers call fetches both values and sets
 * them on the activity through the binding-activity base injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveysCreateActivity_MembersInjector implements MembersInjector<SurveysCreateActivity> {
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  /**
   * This is assigned once in the constructor and used for every injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SurveysCreateActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * The factory adds no checks; a null provider only fails when injectMembers calls get() on it.
   */
  public static MembersInjector<SurveysCreateActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SurveysCreateActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SurveysCreateActivity instance) {
    // Presenter first, then error handler, each obtained at this moment.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
