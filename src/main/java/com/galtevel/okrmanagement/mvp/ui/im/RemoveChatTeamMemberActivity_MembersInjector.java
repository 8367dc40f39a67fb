/*
 * Fills a RemoveChatTeamMemberActivity's presenter and error handler from two providers, handing
 * the actual field writes to the base activity's injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoveChatTeamMemberActivity_MembersInjector implements MembersInjector<RemoveChatTeamMemberActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RemoveChatTeamMemberActivity_MembersInjector(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Same as the constructor; both providers are kept and only queried when injectMembers runs.
   */
  public static MembersInjector<RemoveChatTeamMemberActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RemoveChatTeamMemberActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RemoveChatTeamMemberActivity instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // how those providers were scoped; the presenter is set before the error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
