/*
 * Fills AdjustHistoryFragment's presenter and error handler from two providers. injectMembers
 * takes a value from each provider on every call. The presenter goes through
 * BaseFragment_MembersInjector and the error handler through OkrBaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdjustHistoryFragment_MembersInjector
    implements MembersInjector<AdjustHistoryFragment> {
  private final Provider<StrategyWorkDecodePresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AdjustHistoryFragment_MembersInjector(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AdjustHistoryFragment> create(
      Provider<StrategyWorkDecodePresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AdjustHistoryFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AdjustHistoryFragment instance) {
    // The presenter must be set before onFragmentVisibleChange or refreshPage calls
    // requestAdjustHistory, which uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
