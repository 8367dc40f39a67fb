/*
 * Dagger members injector for ProjectHistoryProgressActivity: it holds providers for the
 * TaskPresenter and the RxErrorHandler and sets both on the activity. The fields live on
 * OkrBaseActivity, so the assignment is done through that base class's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectHistoryProgressActivity_MembersInjector implements MembersInjector<ProjectHistoryProgressActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectHistoryProgressActivity_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectHistoryProgressActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectHistoryProgressActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Each injection calls get on both providers, so whether the instances are shared depends on how
   * the providers are scoped.
   */
  @Override
  public void injectMembers(ProjectHistoryProgressActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
