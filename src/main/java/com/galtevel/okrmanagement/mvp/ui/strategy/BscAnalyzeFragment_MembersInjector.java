/*
 * Fills a BscAnalyzeFragment's injected fields from two providers. injectMembers takes one
 * MeetingPresenter and one RxErrorHandler and hands them to the base-fragment injectors, which
 * store them on the instance. create is a static factory with the same effect as the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BscAnalyzeFragment_MembersInjector implements MembersInjector<BscAnalyzeFragment> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BscAnalyzeFragment_MembersInjector(Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BscAnalyzeFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BscAnalyzeFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * Injects the presenter first, then the error handler. Each call draws fresh values from the
   * providers, so a provider's scoping decides whether instances are shared between fragments.
   */
  @Override
  public void injectMembers(BscAnalyzeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
