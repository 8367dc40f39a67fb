/*
 * Fills an AiDetailFragment with its presenter and RxErrorHandler. injectMembers takes one
 * instance from each Provider when it is called and passes it to the base-class injectors. The
 * presenter is set through BaseFragment's injector and the error handler through
 * OkrBaseFragment's.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class AiDetailFragment_MembersInjector implements MembersInjector<AiDetailFragment> {
  private final Provider<AiPresenter> mPresenterProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AiDetailFragment_MembersInjector(
      Provider<AiPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the two providers.
   */
  public static MembersInjector<AiDetailFragment> create(
      Provider<AiPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AiDetailFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AiDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
