/*
 * Injects a ContractOperaHistoryFragment's dependencies. injectMembers takes a ContractPresenter
 * and an RxErrorHandler from the two providers held since construction. It passes each one to the
 * BaseFragment and OkrBaseFragment injector helpers, which set the fragment's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractOperaHistoryFragment_MembersInjector implements MembersInjector<ContractOperaHistoryFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContractOperaHistoryFragment_MembersInjector(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result as the
   * MembersInjector interface type.
   */
  public static MembersInjector<ContractOperaHistoryFragment> create(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContractOperaHistoryFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContractOperaHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
