/*
 * Fills the injected fields of an IndexCostFragment. It holds one provider for the presenter and
 * one for the RxErrorHandler; injectMembers calls get on each and hands the results to the
 * injectors of the two base fragment classes.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexCostFragment_MembersInjector implements MembersInjector<IndexCostFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public IndexCostFragment_MembersInjector(Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<IndexCostFragment> create(
      Provider<IndexPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new IndexCostFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IndexCostFragment instance) {
    // The presenter goes through the arms base-fragment injector, and the error handler through
    // the OKR base-fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
