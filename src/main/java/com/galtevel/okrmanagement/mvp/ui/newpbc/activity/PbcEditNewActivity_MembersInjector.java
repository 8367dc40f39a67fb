/*
 * Gives a PbcEditNewActivity a PbcEditNewPresenter and an RxErrorHandler. The static create method
 * builds the injector from two providers. injectMembers then forwards one fresh get() result from
 * each to the shared base-activity setters, presenter before error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.PbcEditNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PbcEditNewActivity_MembersInjector implements MembersInjector<PbcEditNewActivity> {
  private final Provider<PbcEditNewPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PbcEditNewActivity_MembersInjector(Provider<PbcEditNewPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PbcEditNewActivity> create(
      Provider<PbcEditNewPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PbcEditNewActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PbcEditNewActivity instance) {
    // Both setters belong to OkrBaseBindingActivity_MembersInjector, so the values land wherever
    // that base class keeps them.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
