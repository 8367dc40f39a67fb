/*
 * Dagger members injector that sets a SalesStatisticsFragment's IndexPresenter and RxErrorHandler
 * fields from two providers. The presenter goes through BaseFragment_MembersInjector and the error
 * handler through OkrBaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesStatisticsFragment_MembersInjector implements MembersInjector<SalesStatisticsFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SalesStatisticsFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SalesStatisticsFragment> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SalesStatisticsFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SalesStatisticsFragment instance) {
    // Each provider is asked at injection time; calling injectMembers again overwrites both fields
    // with whatever the providers return then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
