/*
 * Fills the presenter and error-handler fields of ProjectNewProgressActivity from two providers.
 * Both fields belong to OkrBaseActivity, so the assignments go through
 * OkrBaseActivity_MembersInjector. Each injectMembers call takes one value from each provider.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectNewProgressActivity_MembersInjector implements MembersInjector<ProjectNewProgressActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectNewProgressActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ProjectNewProgressActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectNewProgressActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Sets the presenter first, then the error handler, both through the base activity's injector
   * methods.
   */
  @Override
  public void injectMembers(ProjectNewProgressActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
