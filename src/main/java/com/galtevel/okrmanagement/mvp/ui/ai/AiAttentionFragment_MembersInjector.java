/*
 * Injects the presenter and the RxErrorHandler into an AiAttentionFragment: it keeps one provider
 * for each and, on injectMembers, pulls a value from both and writes it into the fragment through
 * the base-class injectors.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiAttentionFragment_MembersInjector implements MembersInjector<AiAttentionFragment> {
  private final Provider<AiPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AiAttentionFragment_MembersInjector(Provider<AiPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AiAttentionFragment> create(
      Provider<AiPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AiAttentionFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AiAttentionFragment instance) {
    // The presenter goes through the BaseFragment injector and the error handler through the
    // OkrBaseFragment injector. get() is called on every injection, so each fragment receives
    // whatever the providers hand out at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
