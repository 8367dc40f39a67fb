/*
 * Dagger member injector for MutualHelpMsgActivity. On each injectMembers call it takes a
 * CommonPresenter and an RxErrorHandler from its providers and sets them through
 * OkrBaseBindingActivity's injection helpers, which hold the actual fields.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MutualHelpMsgActivity_MembersInjector implements MembersInjector<MutualHelpMsgActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MutualHelpMsgActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MutualHelpMsgActivity> create(
      Provider<CommonPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MutualHelpMsgActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);}

  @Override
  public void injectMembers(MutualHelpMsgActivity instance) {
    // The presenter is set before the error handler, and a provider that fails in get() stops the
    // injection at that step.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
