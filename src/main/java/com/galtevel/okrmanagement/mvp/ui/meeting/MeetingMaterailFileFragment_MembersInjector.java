/*
 * Fills the fragment's injected members. injectMembers takes a value from each provider and stores
 * the presenter through the BaseFragment injector and the error handler through the
 * OkrBaseFragment injector.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingMaterailFileFragment_MembersInjector implements MembersInjector<MeetingMaterailFileFragment> {
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingMaterailFileFragment_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MeetingMaterailFileFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingMaterailFileFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);}

  @Override
  public void injectMembers(MeetingMaterailFileFragment instance) {
    // Each call pulls from the providers, so whether instances are shared depends on how each
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
