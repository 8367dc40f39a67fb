/*
 * Injects the presenter and RxErrorHandler into ProjectSelectModelActivity. On each injectMembers
 * call it takes one value from each provider and hands it to the base activity's injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectSelectModelActivity_MembersInjector implements MembersInjector<ProjectSelectModelActivity> {
  /**
   * Providers are stored rather than instances, so each injectMembers call asks them again.
   */
  private final Provider<ThreeContrastPresenter> mPresenterProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectSelectModelActivity_MembersInjector(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ProjectSelectModelActivity> create(
      Provider<ThreeContrastPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectSelectModelActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectSelectModelActivity instance) {
    // The presenter is set first, then the error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
