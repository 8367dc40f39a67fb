/*
 * Fills the presenter and the error handler into an AddProgressActivity instance. It takes each
 * value from its Provider on every injectMembers call and passes the field writes to
 * OkrBaseActivity's injector, which owns both fields.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class AddProgressActivity_MembersInjector implements MembersInjector<AddProgressActivity> {
  private final Provider<AiPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddProgressActivity_MembersInjector(Provider<AiPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddProgressActivity> create(
      Provider<AiPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddProgressActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddProgressActivity instance) {
    // The presenter is injected before the error handler; each call asks the providers again, so
    // whether instances are shared depends on how they are scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
