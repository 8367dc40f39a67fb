/*
 * Injects a SelectContactsActivity with a CoopGroupActivityPresenter and an RxErrorHandler under
 * Dagger's MembersInjector contract. It does not use ContactsPresenter, unlike the address list
 * fragment. Both providers are resolved inside injectMembers.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectContactsActivity_MembersInjector implements MembersInjector<SelectContactsActivity> {
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SelectContactsActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory returning the injector as a MembersInjector, built from the same two providers
   * the constructor takes.
   */
  public static MembersInjector<SelectContactsActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectContactsActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectContactsActivity instance) {
    // The presenter goes in first and the error handler second. Both are set through the
    // OkrBaseBindingActivity injector helpers instead of direct assignment.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
