/*
 * Dagger members injector for LocusSettingActivity. It holds providers for the presenter and the
 * RxErrorHandler, and injectMembers takes one instance from each and passes them to
 * OkrBaseActivity's static injection helpers, which set the base class fields.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocusSettingActivity_MembersInjector implements MembersInjector<LocusSettingActivity> {
  private final Provider<WorkCheckPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LocusSettingActivity_MembersInjector(Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LocusSettingActivity> create(
      Provider<WorkCheckPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LocusSettingActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LocusSettingActivity instance) {
    // get() is called on each injection. Whether a new presenter is returned depends on the
    // component's scope, not on this class.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
