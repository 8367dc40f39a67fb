/*
 * Sets a ProjectRelationshipActivity's presenter and error handler from Dagger providers, through
 * the static setters of OkrBaseActivity_MembersInjector.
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
public final class ProjectRelationshipActivity_MembersInjector implements MembersInjector<ProjectRelationshipActivity> {
  // Kept as providers rather than instances, so each injectMembers call takes whatever instance
  // the provider hands out at that moment.
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectRelationshipActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectRelationshipActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectRelationshipActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectRelationshipActivity instance) {
    // The presenter is set before the error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
