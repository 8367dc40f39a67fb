/*
 * Fills the presenter and error-handler fields of an OperationHistoryFragment by handing each
 * value to the base-fragment injector that owns that field. Both providers are fixed at
 * construction, and each injectMembers call draws one value from each provider, presenter first.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class OperationHistoryFragment_MembersInjector implements MembersInjector<OperationHistoryFragment> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OperationHistoryFragment_MembersInjector(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<OperationHistoryFragment> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OperationHistoryFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Both providers are asked again on every call, so whether instances are shared depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(OperationHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
