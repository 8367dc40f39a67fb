/*
 * Supplies a ProjectCommentDetailActivity with its presenter and error handler. The constructor
 * and create only store the two providers, so no value is resolved until injectMembers runs, which
 * takes one value from each provider and passes it to the static injectors of
 * OkrBaseActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectCommentDetailActivity_MembersInjector implements MembersInjector<ProjectCommentDetailActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectCommentDetailActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectCommentDetailActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectCommentDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectCommentDetailActivity instance) {
    // The presenter is injected before the error handler, each through the base activity's
    // injector.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
