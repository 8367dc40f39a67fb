/*
 * Fills the presenter and RxErrorHandler fields of a ReplayDetailNewActivity from two Dagger
 * providers. It does so through the static setters of OkrBaseActivity_MembersInjector, since those
 * fields belong to the base activity. create is a factory over the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplayDetailNewActivity_MembersInjector implements MembersInjector<ReplayDetailNewActivity> {
  private final Provider<ReplayPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReplayDetailNewActivity_MembersInjector(Provider<ReplayPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReplayDetailNewActivity> create(
      Provider<ReplayPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReplayDetailNewActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReplayDetailNewActivity instance) {
    // Each call asks the providers for new values, and the presenter is set before the error
    // handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
