/*
 * Dagger members injector that fills a SalesPerformanceRankingActivity's IndexPresenter and
 * RxErrorHandler fields from two providers. Unlike the fragment injectors, both fields go through
 * OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesPerformanceRankingActivity_MembersInjector implements MembersInjector<SalesPerformanceRankingActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SalesPerformanceRankingActivity_MembersInjector(Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SalesPerformanceRankingActivity> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SalesPerformanceRankingActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SalesPerformanceRankingActivity instance) {
    // Each provider is queried once per injectMembers call, so injecting again replaces both
    // fields with whatever the providers return then.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
