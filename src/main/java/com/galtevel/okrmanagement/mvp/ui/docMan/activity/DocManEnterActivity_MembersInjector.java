/*
 * Fills the injectable members of a DocManEnterActivity. The injector holds one provider for a
 * DocManEnterPresenter and one for an RxErrorHandler. On each injectMembers call it draws a value
 * from each provider and passes it to the shared OkrBaseBindingActivity_MembersInjector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.DocManEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocManEnterActivity_MembersInjector implements MembersInjector<DocManEnterActivity> {
  private final Provider<DocManEnterPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DocManEnterActivity_MembersInjector(Provider<DocManEnterPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The providers are only stored here; no value is requested from them until injectMembers
    // runs.
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DocManEnterActivity> create(
      Provider<DocManEnterPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DocManEnterActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DocManEnterActivity instance) {
    // The presenter is obtained and passed before the error handler, and every call asks both
    // providers again.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
