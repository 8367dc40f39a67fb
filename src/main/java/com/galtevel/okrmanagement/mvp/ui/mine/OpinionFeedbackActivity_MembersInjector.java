/*
 * Fills an OpinionFeedbackActivity's UserInfoPresenter and error handler from the two providers it
 * holds. Each injectMembers call asks each provider once and passes the value to
 * OkrBaseActivity_MembersInjector's static setters.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpinionFeedbackActivity_MembersInjector
    implements MembersInjector<OpinionFeedbackActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OpinionFeedbackActivity_MembersInjector(
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Same as the constructor, but typed as a MembersInjector for callers that only need that
   * interface.
   */
  public static MembersInjector<OpinionFeedbackActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OpinionFeedbackActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OpinionFeedbackActivity instance) {
    // The presenter is set before the error handler. Assignment is left to the base activity's
    // injector, so this class holds only the two providers.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
