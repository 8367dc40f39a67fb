/*
 * Dagger MembersInjector for SelectModelActivity. For each injectMembers call it takes one
 * ThreeContrastPresenter and one RxErrorHandler from its providers and passes them to
 * OkrBaseActivity_MembersInjector, which fills the base-class fields mPresenter and mErrorHandler.
 * The providers are only stored when the injector is built, and they are not called until
 * injection runs.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectModelActivity_MembersInjector implements MembersInjector<SelectModelActivity> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SelectModelActivity_MembersInjector(Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SelectModelActivity> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectModelActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);}

  @Override
  public void injectMembers(SelectModelActivity instance) {
    // Calls each provider once per injection, filling the presenter first and then the error
    // handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
