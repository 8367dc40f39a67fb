/*
 * Fills the fragment's injected members from two providers. injectMembers takes the presenter from
 * its provider and sets mPresenter through the framework's base fragment injector, then takes the
 * error handler and sets mErrorHandler through the OKR base fragment injector. Each injection
 * calls get() on each provider once.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class MeetingStragegyMakingFragment_MembersInjector
    implements MembersInjector<MeetingStragegyMakingFragment> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingStragegyMakingFragment_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MeetingStragegyMakingFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingStragegyMakingFragment_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingStragegyMakingFragment instance) {
    // The presenter is set before the error handler, and each value comes from a fresh provider
    // get() call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
