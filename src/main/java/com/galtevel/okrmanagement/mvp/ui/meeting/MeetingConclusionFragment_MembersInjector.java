/*
 * Fills the conclusion fragment's presenter and error handler from the given providers. The
 * presenter goes through the framework base fragment's injector, and the error handler goes
 * through the app's base fragment injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingConclusionFragment_MembersInjector
    implements MembersInjector<MeetingConclusionFragment> {
  /**
   * A value is fetched from each provider on every injectMembers call.
   */
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingConclusionFragment_MembersInjector(Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MeetingConclusionFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingConclusionFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingConclusionFragment instance) {
    // The presenter is set before the error handler, each through a different base-class injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
