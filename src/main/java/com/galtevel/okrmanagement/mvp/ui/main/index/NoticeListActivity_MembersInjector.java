/*
 * Injects two fields into NoticeListActivity from providers: a CoopGroupActivityPresenter as
 * mPresenter and an RxErrorHandler as mErrorHandler, both stored through OkrBaseBindingActivity's
 * injector. Each injectMembers call takes a new value from each provider, presenter first. create
 * is a static factory that does the same as calling the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NoticeListActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NoticeListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
