/*
 * Fills the presenter and error-handler fields of a ProjectOperationLogActivity from two
 * providers. create wraps the providers once. Each injectMembers call then pulls one value from
 * each provider and passes it to the setters of OkrBaseActivity's injector, since those fields
 * belong to that base class.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectOperationLogActivity_MembersInjector
    implements MembersInjector<ProjectOperationLogActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectOperationLogActivity_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectOperationLogActivity> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectOperationLogActivity_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);}

  @Override
  public void injectMembers(ProjectOperationLogActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends only on
    // the provider's scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
