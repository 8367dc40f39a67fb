/*
 * Injects a ChatOperationListActivity by taking a ChatPresenter and an RxErrorHandler from their
 * providers and passing them to the base activity's injection methods. create only wraps the two
 * providers, and nothing is fetched until injectMembers runs.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatOperationListActivity_MembersInjector implements MembersInjector<ChatOperationListActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChatOperationListActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ChatOperationListActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChatOperationListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChatOperationListActivity instance) {
    // Each injection calls get() afresh, so whether two activities share a presenter depends on
    // the provider's scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
