/*
 * Dagger members injector for TemplateNodeDetailActivity: it holds a provider for the
 * TaskPresenter and one for the RxErrorHandler. injectMembers asks each provider for an instance
 * and hands it to the OkrBaseBindingActivity injector, which assigns the base-class fields.
 * Injection must run before the activity uses mPresenter or mErrorHandler.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplateNodeDetailActivity_MembersInjector implements MembersInjector<TemplateNodeDetailActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TemplateNodeDetailActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory matching the constructor, used by generated component code to build the
   * injector from its providers.
   */
  public static MembersInjector<TemplateNodeDetailActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TemplateNodeDetailActivity_MembersInjector( mPresenterProvider,  mErrorHandlerProvider);
}

  @Override
  public void injectMembers(TemplateNodeDetailActivity instance) {
    // Each injectMembers call fetches from the providers afresh, so whether the instance is shared
    // depends on the provider's scope.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
