/*
 * Injects a ReportMergeGroupActivity with a CoopGroupActivityPresenter and an RxErrorHandler under
 * Dagger's MembersInjector contract. Nothing is resolved at construction. injectMembers obtains
 * both values from their providers and sets them through the OkrBaseBindingActivity injector
 * helpers, presenter first.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportMergeGroupActivity_MembersInjector implements MembersInjector<ReportMergeGroupActivity> {
  /**
   * The provider is held rather than a presenter, so the presenter is created or fetched only when
   * an activity is injected.
   */
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReportMergeGroupActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReportMergeGroupActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReportMergeGroupActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReportMergeGroupActivity instance) {
    // Delegating to the base activity's helpers keeps the write logic for these two values in one
    // place for every OkrBaseBindingActivity subclass.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
