package com.galtevel.okrmanagement.mvp.ui.workCheck;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for MissSignActivity. It stores providers for the WorkCheckPresenter and
 * the RxErrorHandler, and on injectMembers takes one instance from each and hands it to
 * OkrBaseBindingActivity's static helpers, which set the matching base class fields.
 */
public final class MissSignActivity_MembersInjector implements MembersInjector<MissSignActivity> {
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MissSignActivity_MembersInjector(Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MissSignActivity> create(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MissSignActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MissSignActivity instance) {
    // The presenter is injected before the error handler, and both are taken from the providers on
    // every call.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
