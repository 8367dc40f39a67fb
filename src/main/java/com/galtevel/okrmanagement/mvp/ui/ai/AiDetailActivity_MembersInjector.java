/*
 * Injects the presenter and the RxErrorHandler into an AiDetailActivity: it stores a provider for
 * each and, on injectMembers, fetches one value from both and sets it on the activity.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiDetailActivity_MembersInjector implements MembersInjector<AiDetailActivity> {
  private final Provider<AiPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AiDetailActivity_MembersInjector(Provider<AiPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AiDetailActivity> create(Provider<AiPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AiDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AiDetailActivity instance) {
    // Both values go through OkrBaseActivity_MembersInjector, whereas the fragment injector splits
    // them between two base injectors.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
