/*
 * Supplies a TargetDetailActivity with its presenter and error handler. The constructor or create
 * keeps the two providers. Each injectMembers call pulls one value from each provider and stores
 * it through OkrBaseActivity_MembersInjector's static helpers, so the fields it fills are the ones
 * declared for OkrBaseActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TargetDetailActivity_MembersInjector implements MembersInjector<TargetDetailActivity> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TargetDetailActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TargetDetailActivity> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TargetDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TargetDetailActivity instance) {
    // The presenter is set before the error handler, and each get() runs at injection time rather
    // than when the injector is built.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
