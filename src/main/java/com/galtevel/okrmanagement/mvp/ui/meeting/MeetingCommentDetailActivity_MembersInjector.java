/*
 * Fills the comment detail activity's presenter and error handler from the given providers,
 * handing each value to a static setter of the base activity's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingCommentDetailActivity_MembersInjector
    implements MembersInjector<MeetingCommentDetailActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared depends on what the provider returns.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingCommentDetailActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MeetingCommentDetailActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingCommentDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingCommentDetailActivity instance) {
    // The presenter is set before the error handler; both go through the base activity injector's
    // static setters.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
