/*
 * Gives a SelectDocActivity its MyDocPresenter and RxErrorHandler. It keeps a provider for each,
 * and when injectMembers is called with an instance it fetches both values and passes them on to
 * OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDocActivity_MembersInjector implements MembersInjector<SelectDocActivity> {
  private final Provider<MyDocPresenter> mPresenterProvider;

  /**
   * Source of the error handler passed to the activity after its presenter.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Accepts the two providers as given; neither is checked or called here.
   */
  public SelectDocActivity_MembersInjector(Provider<MyDocPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SelectDocActivity> create(
      Provider<MyDocPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectDocActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectDocActivity instance) {
    // Calling injectMembers twice on one instance requests values from both providers again each
    // time.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
