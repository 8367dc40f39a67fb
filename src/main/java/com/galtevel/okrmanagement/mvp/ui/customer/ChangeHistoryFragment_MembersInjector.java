/*
 * Fills a ChangeHistoryFragment's injected fields for Dagger. It keeps one provider for the
 * CustomerPresenter and one for the RxErrorHandler. On each injectMembers call it asks both
 * providers for a value, then hands the presenter to the BaseFragment injector and the error
 * handler to the OkrBaseFragment injector.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeHistoryFragment_MembersInjector implements MembersInjector<ChangeHistoryFragment> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChangeHistoryFragment_MembersInjector(
      Provider<CustomerPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ChangeHistoryFragment> create(
      Provider<CustomerPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChangeHistoryFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ChangeHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
