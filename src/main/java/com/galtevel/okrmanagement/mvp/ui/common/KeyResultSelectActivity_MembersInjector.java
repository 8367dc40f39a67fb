/*
 * Dagger member injector for KeyResultSelectActivity. It holds a provider for the TargetPresenter
 * and one for the RxErrorHandler. injectMembers asks each provider for an instance and hands it to
 * the base activity's injector, which sets the presenter and error handler fields declared on
 * OkrBaseActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeyResultSelectActivity_MembersInjector implements MembersInjector<KeyResultSelectActivity> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public KeyResultSelectActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<KeyResultSelectActivity> create(Provider<TargetPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new KeyResultSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(KeyResultSelectActivity instance) {
    // Each injection calls get on both providers, so whether the activity receives a shared or a
    // new presenter is decided by how those providers are bound.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
