/*
 * Supplies a CoopGroupActivity with a CoopGroupActivityPresenter and an RxErrorHandler under
 * Dagger's MembersInjector contract. Both providers are kept from construction. Each one is asked
 * for a value only inside injectMembers, which writes the presenter first and the error handler
 * second through the OkrBaseBindingActivity injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoopGroupActivity_MembersInjector implements MembersInjector<CoopGroupActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * The constructor only stores the providers. No presenter or error handler is obtained until
   * injectMembers is called.
   */
  public CoopGroupActivity_MembersInjector(Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CoopGroupActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CoopGroupActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CoopGroupActivity instance) {
    // Each call asks both providers again. Injecting the same activity twice therefore reassigns
    // both fields with whatever the providers return at that moment.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
