/*
 * Injects the activity's two dependencies, the presenter and the Rx error handler, through the
 * base activity's injection helpers, so the fields it fills belong to OkrBaseActivity. Each
 * injectMembers call asks both providers for a value, so their scoping decides whether the same
 * presenter instance is reused.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyReplayActivity_MembersInjector implements MembersInjector<AddModifyReplayActivity> {
  private final Provider<ReplayPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyReplayActivity_MembersInjector(
      Provider<ReplayPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<AddModifyReplayActivity> create(
      Provider<ReplayPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyReplayActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifyReplayActivity instance) {
    // The presenter is set before the error handler; both values are fetched at injection time,
    // not when this injector is built.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
