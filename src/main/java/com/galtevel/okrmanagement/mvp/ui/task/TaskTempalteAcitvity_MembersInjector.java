/*
 * Fills the injected fields of a TaskTempalteAcitvity from two providers, one for the
 * TaskPresenter and one for the RxErrorHandler. Both fields are declared in OkrBaseActivity and
 * are set through that class's own injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskTempalteAcitvity_MembersInjector implements MembersInjector<TaskTempalteAcitvity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TaskTempalteAcitvity_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<TaskTempalteAcitvity> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TaskTempalteAcitvity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TaskTempalteAcitvity instance) {
    // get() is called on each injection, presenter first; whether an instance is new or shared
    // depends on the provider's scope.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
