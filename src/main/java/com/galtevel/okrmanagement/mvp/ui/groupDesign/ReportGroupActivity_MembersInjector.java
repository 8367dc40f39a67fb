/*
 * Wires a ReportGroupActivity with a CoopGroupActivityPresenter and an RxErrorHandler. The
 * providers are stored when the injector is built, and injectMembers resolves them and hands the
 * results, presenter then error handler, to the OkrBaseBindingActivity injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportGroupActivity_MembersInjector implements MembersInjector<ReportGroupActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Both providers are captured unchanged in final fields. A single injector instance can
   * therefore inject any number of ReportGroupActivity objects.
   */
  public ReportGroupActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReportGroupActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReportGroupActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReportGroupActivity instance) {
    // Each activity injected gets the values its providers return at that call. No value is cached
    // by this class between calls.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
