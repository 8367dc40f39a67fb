/*
 * Fills the two fields AdjustmentListActivity inherits from OkrBaseActivity, its MeetingPresenter
 * and its RxErrorHandler, from the providers given at creation. Each injectMembers call asks both
 * providers for a value and hands the field writes to OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdjustmentListActivity_MembersInjector implements MembersInjector<AdjustmentListActivity> {
  /**
   * Providers are kept rather than values, so the values are fetched at injection time, not at
   * construction.
   */
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AdjustmentListActivity_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AdjustmentListActivity> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Factory equivalent to calling the constructor with the same two providers.
    return new AdjustmentListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AdjustmentListActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
