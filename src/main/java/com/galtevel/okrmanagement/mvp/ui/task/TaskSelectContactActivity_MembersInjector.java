/*
 * Supplies the activity's presenter and error handler from Dagger providers by writing them into
 * the fields that OkrBaseActivity declares.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class TaskSelectContactActivity_MembersInjector
        implements MembersInjector<TaskSelectContactActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TaskSelectContactActivity_MembersInjector(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TaskSelectContactActivity> create(
      Provider<ChatPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TaskSelectContactActivity_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TaskSelectContactActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
