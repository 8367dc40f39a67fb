/*
 * Fills in a SuperiorGroupActivity's CoopGroupActivityPresenter and RxErrorHandler under Dagger's
 * MembersInjector contract. The two providers are kept from construction, and each injectMembers
 * call resolves them and writes the results through the OkrBaseBindingActivity injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuperiorGroupActivity_MembersInjector implements MembersInjector<SuperiorGroupActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Keeps the providers without calling them, so constructing this injector never triggers
   * creation of a presenter or an error handler.
   */
  public SuperiorGroupActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SuperiorGroupActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SuperiorGroupActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SuperiorGroupActivity instance) {
    // The presenter is resolved and written before the error handler. A failure in the presenter
    // provider leaves the error handler unset.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
