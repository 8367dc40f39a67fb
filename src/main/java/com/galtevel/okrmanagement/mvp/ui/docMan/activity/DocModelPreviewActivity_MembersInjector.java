/*
 * Supplies a DocModelPreviewActivity with a MyDocPresenter and an RxErrorHandler. Both providers
 * are captured by the constructor or by create. injectMembers then pulls one value from each and
 * routes it through the OkrBaseBindingActivity_MembersInjector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.MyDocPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocModelPreviewActivity_MembersInjector implements MembersInjector<DocModelPreviewActivity> {
  private final Provider<MyDocPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DocModelPreviewActivity_MembersInjector(Provider<MyDocPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same two providers.
   */
  public static MembersInjector<DocModelPreviewActivity> create(
      Provider<MyDocPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DocModelPreviewActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DocModelPreviewActivity instance) {
    // Same order as the other activity injectors: presenter first, then error handler, each taken
    // from its provider at injection time.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
