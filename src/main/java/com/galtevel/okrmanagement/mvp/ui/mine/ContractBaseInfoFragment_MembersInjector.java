/*
 * Fills a ContractBaseInfoFragment's injected fields from two Dagger providers: the
 * ContractPresenter and the RxErrorHandler. Each field is set through the base class's own
 * injector, and get() is called once per field on each injectMembers call.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractBaseInfoFragment_MembersInjector implements MembersInjector<ContractBaseInfoFragment> {
  /**
   * Supplies the presenter that the fragment uses for all its requests.
   */
  private final Provider<ContractPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContractBaseInfoFragment_MembersInjector(Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ContractBaseInfoFragment> create(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContractBaseInfoFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);}


  @Override
  public void injectMembers(ContractBaseInfoFragment instance) {
    // The presenter is set first, then the error handler.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
