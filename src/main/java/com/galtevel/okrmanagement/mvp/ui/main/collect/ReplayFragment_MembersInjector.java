/*
 * Fills the injected members of a ReplayFragment. On each injectMembers call, the two stored
 * providers are asked for a presenter and an RxErrorHandler, and the shared base-class injectors
 * write those values onto the fragment's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplayFragment_MembersInjector implements MembersInjector<ReplayFragment> {
  private final Provider<ReplayPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReplayFragment_MembersInjector(Provider<ReplayPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers are stored unchanged.
   */
  public static MembersInjector<ReplayFragment> create(
      Provider<ReplayPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReplayFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReplayFragment instance) {
    // The presenter is set before the error handler. Nothing is cached, so each injection gets
    // whatever the providers return at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
