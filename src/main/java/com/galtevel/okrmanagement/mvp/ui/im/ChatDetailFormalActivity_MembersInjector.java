/*
 * Injects a ChatDetailFormalActivity by taking a ChatPresenter and an RxErrorHandler from their
 * providers and passing them to the base activity's field injectors. create is the factory for the
 * injector. Each injectMembers call invokes get on both providers, so whether the values are
 * shared or new depends on those providers.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatDetailFormalActivity_MembersInjector implements MembersInjector<ChatDetailFormalActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatDetailFormalActivity_MembersInjector(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatDetailFormalActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatDetailFormalActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatDetailFormalActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
