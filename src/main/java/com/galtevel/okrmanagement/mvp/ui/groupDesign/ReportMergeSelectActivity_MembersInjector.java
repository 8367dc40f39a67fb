/*
 * Gives a ReportMergeSelectActivity its CoopGroupActivityPresenter and RxErrorHandler. The two
 * providers are stored at construction, and injectMembers resolves each one and passes it to the
 * matching OkrBaseBindingActivity injector helper, writing the presenter before the error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportMergeSelectActivity_MembersInjector implements MembersInjector<ReportMergeSelectActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Stores the providers as given; no value is requested here. Building the injector is cheap, and
   * it can be reused across activity instances.
   */
  public ReportMergeSelectActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReportMergeSelectActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReportMergeSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReportMergeSelectActivity instance) {
    // A fresh get call on each provider happens per injection, so any scoping of these values is
    // decided by the providers themselves.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
