/*
 * Fills the presenter and error-handler fields of a ChatTeamDetailActivity from two providers,
 * handing the field writes to the base-activity injector. Each injectMembers call asks both
 * providers for a value, so whether instances are shared depends on those providers.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatTeamDetailActivity_MembersInjector implements MembersInjector<ChatTeamDetailActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatTeamDetailActivity_MembersInjector(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatTeamDetailActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatTeamDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatTeamDetailActivity instance) {
    // Order matters only in that both fields must be set before the activity uses mPresenter in
    // initData.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
