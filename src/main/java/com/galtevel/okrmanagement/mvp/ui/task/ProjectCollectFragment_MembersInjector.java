/*
 * Fills ProjectCollectFragment's two injected members from Dagger providers: the TaskPresenter and
 * the RxErrorHandler.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectCollectFragment_MembersInjector
    implements MembersInjector<ProjectCollectFragment> {
  /**
   * The providers are stored rather than their values, so each injectMembers call gets whatever
   * the provider returns at that time.
   */
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectCollectFragment_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectCollectFragment> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectCollectFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectCollectFragment instance) {
    // The presenter is set through the base fragment's injector and the error handler through
    // OkrBaseFragment's, each provider being asked once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
