/*
 * Injects a MembersFragment with two dependencies from its providers. The TargetPresenter is
 * stored as mPresenter through the base fragment's helper. The RxErrorHandler is stored as
 * mErrorHandler through OkrBaseFragment's helper. Both providers are kept in final fields and are
 * read again on each injectMembers call.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<TargetPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MembersFragment_MembersInjector(Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MembersFragment> create(
      Provider<TargetPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MembersFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    // The presenter is set first, then the error handler; each get() call is made separately.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
