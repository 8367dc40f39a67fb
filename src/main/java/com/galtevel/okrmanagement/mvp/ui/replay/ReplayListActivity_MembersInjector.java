/*
 * Dagger injector for ReplayListActivity: it keeps the presenter and error-handler providers given
 * by create and, on injectMembers, takes one value from each and stores it in the fields that
 * OkrBaseActivity declares, using that class's static injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplayListActivity_MembersInjector implements MembersInjector<ReplayListActivity> {
  private final Provider<ReplayPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReplayListActivity_MembersInjector(Provider<ReplayPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReplayListActivity> create(
      Provider<ReplayPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReplayListActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReplayListActivity instance) {
    // get() is called on each injection, so whether the activity receives a shared or a fresh
    // presenter depends on the provider's scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
