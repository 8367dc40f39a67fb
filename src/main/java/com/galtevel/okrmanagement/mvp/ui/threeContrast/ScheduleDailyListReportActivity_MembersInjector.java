/*
 * Injects the presenter and RxErrorHandler into ScheduleDailyListReportActivity through
 * OkrBaseBindingActivity's helpers, not OkrBaseActivity's. Each provider is queried once per
 * injectMembers call.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScheduleDailyListReportActivity_MembersInjector implements MembersInjector<ScheduleDailyListReportActivity> {
  /**
   * Both providers are kept, so later injections ask them again.
   */
  private final Provider<ThreeContrastPresenter> mPresenterProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ScheduleDailyListReportActivity_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ScheduleDailyListReportActivity> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ScheduleDailyListReportActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ScheduleDailyListReportActivity instance) {
    // The presenter is set first, then the error handler, each taken from its own provider.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
