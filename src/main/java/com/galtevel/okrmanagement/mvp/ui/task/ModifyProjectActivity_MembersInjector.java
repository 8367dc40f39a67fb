/*
 * Injects a TaskPresenter and an RxErrorHandler into a ModifyProjectActivity, taking each from a
 * Provider given at construction. The values are written through the binding-style base activity's
 * injector rather than the plain base activity's one, so the fields they fill come from that
 * injector.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyProjectActivity_MembersInjector implements MembersInjector<ModifyProjectActivity> {
  /**
   * Resolved anew on every injectMembers call, not cached here.
   */
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ModifyProjectActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ModifyProjectActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ModifyProjectActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Calls get() on both providers at each injection, so the provider's scope decides whether the
   * activity shares instances with others.
   */
  @Override
  public void injectMembers(ModifyProjectActivity instance) {
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
