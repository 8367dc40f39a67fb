/*
 * A Dagger members injector for OkrBaseFragment. For each instance it pulls the presenter from its
 * provider and hands it to the framework's base injector, then writes the error handler into the
 * fragment's field. The static create method is the factory for this injector.
 */
package com.galtevel.okrmanagement.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OkrBaseFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<OkrBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public OkrBaseFragment_MembersInjector(Provider<P> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static <P extends BasePresenter> MembersInjector<OkrBaseFragment<P>> create(Provider<P> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new OkrBaseFragment_MembersInjector<P>(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OkrBaseFragment<P> instance) {
    // Presenter first, then error handler; each injection calls get() on the providers afresh.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to live in the
   * fragment's package.
   */
  public static <P extends BasePresenter> void injectMErrorHandler(OkrBaseFragment<P> instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
