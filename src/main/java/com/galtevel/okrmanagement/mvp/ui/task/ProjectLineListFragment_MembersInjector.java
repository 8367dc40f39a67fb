/*
 * Fills a ProjectLineListFragment's injected fields. The presenter and the error handler are each
 * taken from their provider and set through the base fragment injectors.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps both providers, so every injectMembers call asks them for fresh instances instead of
 * reusing cached ones.
 */
public final class ProjectLineListFragment_MembersInjector
    implements MembersInjector<ProjectLineListFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectLineListFragment_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ProjectLineListFragment> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectLineListFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectLineListFragment instance) {
    // The presenter is set first and the error handler second. Each one comes from a separate
    // provider.get() call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
