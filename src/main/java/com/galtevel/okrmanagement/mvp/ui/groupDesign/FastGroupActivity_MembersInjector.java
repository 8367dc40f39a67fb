/*
 * Fills in a FastGroupActivity's presenter and error handler under Dagger's MembersInjector
 * contract. The presenter type is CoopGroupActivityPresenter, the same type most injectors in this
 * package use. Both values are read from their providers only when injectMembers runs.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FastGroupActivity_MembersInjector implements MembersInjector<FastGroupActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FastGroupActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the injector typed as the
   * MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<FastGroupActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FastGroupActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FastGroupActivity instance) {
    // The presenter is written before the error handler, and both writes go through the base
    // activity's injector helpers instead of touching fields here.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
