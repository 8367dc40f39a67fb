/*
 * Injects ShareSelectContactActivity's ChatPresenter and RxErrorHandler. Each value is pulled from
 * its Provider and handed to the base activity's static setters, so the activity gets the same
 * fields as every OkrBaseActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareSelectContactActivity_MembersInjector implements MembersInjector<ShareSelectContactActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ShareSelectContactActivity_MembersInjector(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ShareSelectContactActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ShareSelectContactActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ShareSelectContactActivity instance) {
    // Calls get() on each provider per injection; whether instances are shared depends on how the
    // provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
