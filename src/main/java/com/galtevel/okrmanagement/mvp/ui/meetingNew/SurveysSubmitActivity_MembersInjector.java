/*
 * Gives a SurveysSubmitActivity its MeetingPresenterNew and RxErrorHandler from two stored
 * providers. Nothing is fetched when the injector is built. injectMembers obtains each value and
 * hands it to the binding-activity base injector, presenter before error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveysSubmitActivity_MembersInjector implements MembersInjector<SurveysSubmitActivity> {
  /**
   * Only the provider is held, so the presenter's lifetime is decided by the provider's binding.
   */
  private final Provider<MeetingPresenterNew> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SurveysSubmitActivity_MembersInjector(Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Returns a new injector over the given providers, the same as calling the constructor directly.
   */
  public static MembersInjector<SurveysSubmitActivity> create(
      Provider<MeetingPresenterNew> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SurveysSubmitActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SurveysSubmitActivity instance) {
    // Injecting the same activity again replaces both fields with freshly fetched values.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
