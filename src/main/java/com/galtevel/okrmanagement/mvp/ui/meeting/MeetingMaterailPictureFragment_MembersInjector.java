/*
 * Fills a MeetingMaterailPictureFragment's injected fields from two providers. The presenter is
 * set through the base fragment's injector and the RxErrorHandler through OkrBaseFragment's
 * injector. Each injectMembers call asks each provider for a value, so whether instances are
 * shared depends on the providers' scope.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.galtevel.okrmanagement.base.OkrBaseFragment_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingMaterailPictureFragment_MembersInjector implements MembersInjector<MeetingMaterailPictureFragment> {
  /**
   * Supplies the presenter that setupFragmentComponent ends up placing in mPresenter.
   */
  private final Provider<MeetingPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MeetingMaterailPictureFragment_MembersInjector(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MeetingMaterailPictureFragment> create(
      Provider<MeetingPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MeetingMaterailPictureFragment_MembersInjector(
        mPresenterProvider, mErrorHandlerProvider);
  }

  /**
   * The presenter is injected first, then the error handler; each goes through the injector of the
   * class that declares the field.
   */
  @Override
  public void injectMembers(MeetingMaterailPictureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseFragment_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
