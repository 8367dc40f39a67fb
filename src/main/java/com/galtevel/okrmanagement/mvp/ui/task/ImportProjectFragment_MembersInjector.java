/*
 * Dagger members injector for ImportProjectFragment: it keeps one provider for the TaskPresenter
 * and one for the RxErrorHandler. injectMembers takes one instance from each and sets them through
 * the base fragments' static inject methods; create only calls the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImportProjectFragment_MembersInjector implements MembersInjector<ImportProjectFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ImportProjectFragment_MembersInjector(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ImportProjectFragment> create(
      Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ImportProjectFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ImportProjectFragment instance) {
    // The presenter goes into the field declared in BaseFragment and the error handler into the
    // one in OkrBaseFragment, each through that class's own injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
