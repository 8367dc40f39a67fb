/*
 * Injects the presenter and the RxErrorHandler into a SelectContractActivity. On every
 * injectMembers call it takes one value from each provider and stores it through the
 * OkrBaseActivity injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectContractActivity_MembersInjector implements MembersInjector<SelectContractActivity> {
  private final Provider<ThreeContrastPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  // Keeps the providers rather than values, so each injection asks them again.
  public SelectContractActivity_MembersInjector(Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<SelectContractActivity> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectContractActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectContractActivity instance) {
    // The presenter is set before the error handler. Whether get() returns a new or a shared
    // instance depends on how each provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
