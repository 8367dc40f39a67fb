/*
 * Sets a ProjectSelectActivity's presenter and error handler from Dagger providers on each
 * injectMembers call, through OkrBaseActivity_MembersInjector's static setters.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectSelectActivity_MembersInjector implements MembersInjector<ProjectSelectActivity> {
  // Kept as providers, so the presenter and the error handler are fetched only when injection
  // happens.
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectSelectActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectSelectActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectSelectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectSelectActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
