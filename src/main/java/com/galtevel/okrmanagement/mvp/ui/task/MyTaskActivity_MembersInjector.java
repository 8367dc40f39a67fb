/*
 * Fills a MyTaskActivity's presenter and error-handler fields from two providers. It hands the
 * actual field writes to the base activity's injector, so both fields live on OkrBaseActivity.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTaskActivity_MembersInjector implements MembersInjector<MyTaskActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyTaskActivity_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyTaskActivity> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyTaskActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Each call asks both providers for a value; whether that is a new instance or a shared one
   * depends on how the component scopes them.
   */
  @Override
  public void injectMembers(MyTaskActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
