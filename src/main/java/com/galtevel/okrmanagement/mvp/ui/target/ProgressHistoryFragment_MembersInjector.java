/*
 * Assigns the presenter and error handler to a ProgressHistoryFragment through the base-fragment
 * injectors that own those fields. The two providers are stored at construction, and every
 * injectMembers call takes one value from each of them, the presenter before the error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ProgressHistoryFragment_MembersInjector implements MembersInjector<ProgressHistoryFragment> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProgressHistoryFragment_MembersInjector(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProgressHistoryFragment> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProgressHistoryFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Each call queries both providers again, so whether fragments share instances depends on the
   * providers' scope.
   */
  @Override
  public void injectMembers(ProgressHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
