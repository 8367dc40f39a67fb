/*
 * Wires a SelectDocModelActivity with a SelectDocModelPresenter and an RxErrorHandler. The
 * constructor or create stores one provider for each. injectMembers reads both and hands them,
 * presenter first, to the OkrBaseBindingActivity_MembersInjector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.SelectDocModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDocModelActivity_MembersInjector implements MembersInjector<SelectDocModelActivity> {
  private final Provider<SelectDocModelPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SelectDocModelActivity_MembersInjector(
      Provider<SelectDocModelPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Equivalent to the public constructor; callers may use either to obtain the injector.
   */
  public static MembersInjector<SelectDocModelActivity> create(
      Provider<SelectDocModelPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectDocModelActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectDocModelActivity instance) {
    // Each provider is read exactly once per injectMembers call, and the instance passed in is the
    // activity that receives both values.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
