/*
 * Fills an AddModifyKeyResultActivity's presenter and RxErrorHandler fields from two providers,
 * using the static setters that OkrBaseActivity_MembersInjector exposes for those base-class
 * fields.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyKeyResultActivity_MembersInjector implements MembersInjector<AddModifyKeyResultActivity> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyKeyResultActivity_MembersInjector(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddModifyKeyResultActivity> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyKeyResultActivity_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifyKeyResultActivity instance) {
    // Calls get() on each provider once per injection; whether that returns a fresh instance
    // depends on how the provider is scoped.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
