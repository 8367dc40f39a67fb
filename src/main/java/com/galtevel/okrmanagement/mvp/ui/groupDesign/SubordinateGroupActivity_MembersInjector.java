/*
 * Supplies a SubordinateGroupActivity with a CoopGroupActivityPresenter and an RxErrorHandler. The
 * providers are captured at construction, and injectMembers fetches one value from each and stores
 * it through the OkrBaseBindingActivity injector helpers, presenter first.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubordinateGroupActivity_MembersInjector implements MembersInjector<SubordinateGroupActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  /**
   * The error handler provider is read only in injectMembers, right after the presenter one, so
   * the handler is resolved after the presenter on every injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SubordinateGroupActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SubordinateGroupActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SubordinateGroupActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SubordinateGroupActivity instance) {
    // Calling this again on the same activity overwrites both values with whatever the providers
    // return on that call.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
