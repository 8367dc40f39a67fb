/*
 * Gives an AddModifyAiActivity its presenter and error handler. It takes one value from each
 * Provider and passes it to the setters shared with OkrBaseActivity. create and the constructor
 * only store the providers; nothing is fetched until injectMembers runs.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddModifyAiActivity_MembersInjector implements MembersInjector<AddModifyAiActivity> {
  private final Provider<AiPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddModifyAiActivity_MembersInjector(Provider<AiPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddModifyAiActivity> create(
      Provider<AiPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddModifyAiActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddModifyAiActivity instance) {
    // Each call asks the providers again, so whether two activities share a presenter depends on
    // how the providers are scoped. The presenter is set before the error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
