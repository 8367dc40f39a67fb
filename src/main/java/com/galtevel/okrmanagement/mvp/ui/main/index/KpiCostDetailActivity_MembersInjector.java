/*
 * Fills the presenter and error handler of a KpiCostDetailActivity. Each injectMembers call takes
 * one value from each provider and passes it to the base binding activity's injector, presenter
 * first. create only wraps the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KpiCostDetailActivity_MembersInjector implements MembersInjector<KpiCostDetailActivity> {
  /**
   * Both provider fields are final and set once, so one injector can serve many activities.
   */
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public KpiCostDetailActivity_MembersInjector(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<KpiCostDetailActivity> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new KpiCostDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(KpiCostDetailActivity instance) {
    // Each get happens per injection; whether activities share instances depends on how each
    // provider was bound.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
