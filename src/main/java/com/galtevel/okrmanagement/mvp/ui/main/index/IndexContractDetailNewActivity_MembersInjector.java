/*
 * Sets an IndexContractDetailNewActivity's IndexPresenter and RxErrorHandler from two providers,
 * both through the OKR base activity's helpers. Each provider is asked for a value on every
 * injectMembers call, so whether instances are shared depends on its scope. The presenter is set
 * before the error handler.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexContractDetailNewActivity_MembersInjector
    implements MembersInjector<IndexContractDetailNewActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public IndexContractDetailNewActivity_MembersInjector(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that just stores the providers; values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<IndexContractDetailNewActivity> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new IndexContractDetailNewActivity_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(IndexContractDetailNewActivity instance) {
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
