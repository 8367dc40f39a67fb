/*
 * Dagger members injector for ProjectCostWorkTimeActivity: it holds providers for the presenter
 * and the RxErrorHandler and writes their values into the activity. The fields being set are
 * declared on the binding-based base activity, so the work is delegated to that base class's
 * injector.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectCostWorkTimeActivity_MembersInjector implements MembersInjector<ProjectCostWorkTimeActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectCostWorkTimeActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectCostWorkTimeActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectCostWorkTimeActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Each call takes a fresh value from both providers, so how often the values are shared depends
   * on the providers' scope.
   */
  @Override
  public void injectMembers(ProjectCostWorkTimeActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
