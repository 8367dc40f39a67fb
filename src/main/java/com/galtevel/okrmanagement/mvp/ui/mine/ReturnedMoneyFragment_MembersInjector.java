/*
 * Injects the two dependencies the fragment's base classes declare. It holds one provider for the
 * presenter and one for the RxErrorHandler. injectMembers takes one instance from each provider
 * and writes it through the static injectors of BaseFragment and OkrBaseFragment.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReturnedMoneyFragment_MembersInjector implements MembersInjector<ReturnedMoneyFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReturnedMoneyFragment_MembersInjector(Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Factory method equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<ReturnedMoneyFragment> create(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReturnedMoneyFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReturnedMoneyFragment instance) {
    // The presenter is set first, then the error handler, and each get call may return a new
    // instance depending on its provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
