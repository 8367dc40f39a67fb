package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills a TargetResolveFragment's injected fields from two providers: injectMembers sets the
 * MeetingPresenter through the BaseFragment helper, then the RxErrorHandler through the
 * OkrBaseFragment helper. create and the constructor only store the providers. Each injectMembers
 * call asks both providers for an instance, so whether those objects are shared depends on how the
 * providers are scoped.
 */
public final class TargetResolveFragment_MembersInjector implements MembersInjector<TargetResolveFragment> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TargetResolveFragment_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TargetResolveFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TargetResolveFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TargetResolveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
