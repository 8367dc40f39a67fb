/*
 * Injects a FastGroupDetailActivity with a CoopGroupActivityPresenter and an RxErrorHandler. The
 * two providers are held in final fields, and injectMembers resolves each one at call time before
 * passing the results to the OkrBaseBindingActivity injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FastGroupDetailActivity_MembersInjector implements MembersInjector<FastGroupDetailActivity> {
  /**
   * Read once per injectMembers call. Whether that yields a new or a shared presenter depends on
   * how the provider was bound, not on this class.
   */
  private final Provider<CoopGroupActivityPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FastGroupDetailActivity_MembersInjector(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FastGroupDetailActivity> create(
      Provider<CoopGroupActivityPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FastGroupDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FastGroupDetailActivity instance) {
    // If a provider's get throws, the exception propagates out of injectMembers. When the
    // presenter provider fails, the error handler is never set.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
