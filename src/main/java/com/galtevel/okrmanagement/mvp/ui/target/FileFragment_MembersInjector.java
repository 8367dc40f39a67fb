/*
 * Fills FileFragment's injected members. It takes a presenter and an error handler from its two
 * providers on each injectMembers call and passes them to static setters of the two fragment base
 * classes.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileFragment_MembersInjector implements MembersInjector<FileFragment> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FileFragment_MembersInjector(Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {

    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FileFragment> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {

    return new FileFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FileFragment instance) {

    // The presenter goes through the framework fragment's injector and the error handler through
    // the app's fragment injector, matching the classes where each field sits.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());


    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());

  }
}
