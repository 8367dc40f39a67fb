/*
 * Supplies a TargetSettingScoreActivity with its presenter and error handler. The providers are
 * kept from create or the constructor. Each injectMembers call takes one value from each provider
 * and assigns it through OkrBaseActivity_MembersInjector's static helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TargetSettingScoreActivity_MembersInjector implements MembersInjector<TargetSettingScoreActivity> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TargetSettingScoreActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TargetSettingScoreActivity> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TargetSettingScoreActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TargetSettingScoreActivity instance) {
    // Values are obtained at injection time, one get() per provider per call, with the presenter
    // assigned first.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
