/*
 * Lets Dagger fill an AiProgressFragment's AiPresenter and RxErrorHandler from their Providers
 * when injectMembers runs. The two values go through different static helpers: the presenter
 * through BaseFragment_MembersInjector, and the error handler through
 * OkrBaseFragment_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiProgressFragment_MembersInjector implements MembersInjector<AiProgressFragment> {
  private final Provider<AiPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AiProgressFragment_MembersInjector(Provider<AiPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Stores the providers without calling them, so no presenter or handler exists until
   * injectMembers runs.
   */
  public static MembersInjector<AiProgressFragment> create(Provider<AiPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AiProgressFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AiProgressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
