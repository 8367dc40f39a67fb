/*
 * Completes an AddModifyActivityActivity with a presenter and an error handler taken from the two
 * providers held since construction. Each injectMembers call pulls one value from each provider.
 * It then delegates to the base-activity injector, because both fields are declared on the shared
 * base class rather than on this activity.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyActivityActivity_MembersInjector implements MembersInjector<AddModifyActivityActivity> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyActivityActivity_MembersInjector(Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddModifyActivityActivity> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyActivityActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);}

  @Override
  public void injectMembers(AddModifyActivityActivity instance) {
    // Order matters only in that the presenter is set first. A new get happens per call, so reuse
    // of instances depends on how the provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
