/*
 * Fills an InvoicingListActivity's presenter and error handler from the two providers it holds.
 * Each injectMembers call asks each provider once and hands the value to the matching static
 * setter of OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoicingListActivity_MembersInjector
    implements MembersInjector<InvoicingListActivity> {
  private final Provider<ContractPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public InvoicingListActivity_MembersInjector(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Same as calling the constructor, but typed as a MembersInjector for callers that only need
   * that interface.
   */
  public static MembersInjector<InvoicingListActivity> create(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new InvoicingListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(InvoicingListActivity instance) {
    // The presenter is set before the error handler, and assignment is left to the base activity's
    // injector, so this class keeps nothing but the two providers.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
