/*
 * Dagger member injector for the fee-hour fragment. It keeps providers for the presenter and the
 * RxErrorHandler, and on injectMembers it takes one value from each and passes it to the
 * base-class injectors that set mPresenter and mErrorHandler. The create method and the
 * constructor both just store the two providers.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} implementation for {@link FrontlineFeeHourFragment}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrontlineFeeHourFragment_MembersInjector implements MembersInjector<FrontlineFeeHourFragment> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FrontlineFeeHourFragment_MembersInjector(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FrontlineFeeHourFragment> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FrontlineFeeHourFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FrontlineFeeHourFragment instance) {
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
