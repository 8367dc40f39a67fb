/*
 * Fills a MeetingMaterailTextFragment's presenter and RxErrorHandler, each taken from its own
 * provider on every injectMembers call. The presenter goes through the base fragment's injector,
 * and the error handler goes through OkrBaseFragment's injector, because those classes declare the
 * fields.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingMaterailTextFragment_MembersInjector implements MembersInjector<MeetingMaterailTextFragment> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingMaterailTextFragment_MembersInjector(Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Only stores the providers; nothing is taken from them until injectMembers runs.
   */
  public static MembersInjector<MeetingMaterailTextFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingMaterailTextFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MeetingMaterailTextFragment instance) {
    // A new get() on each call means that repeated injection may give a different presenter if the
    // provider is unscoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
