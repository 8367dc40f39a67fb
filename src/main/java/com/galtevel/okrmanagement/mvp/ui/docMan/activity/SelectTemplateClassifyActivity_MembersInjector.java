/*
 * Injects a SelectTemplateClassifyActivity with a ModelDocSysPresenter, the same presenter type
 * the ModelDocSysFragment injector uses, plus an RxErrorHandler. injectMembers reads both stored
 * providers and passes the values to OkrBaseBindingActivity_MembersInjector.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ModelDocSysPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTemplateClassifyActivity_MembersInjector implements MembersInjector<SelectTemplateClassifyActivity> {
  /**
   * Typed for ModelDocSysPresenter rather than a presenter named after this activity, so changes
   * to that presenter type reach both this activity and ModelDocSysFragment.
   */
  private final Provider<ModelDocSysPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SelectTemplateClassifyActivity_MembersInjector(
      Provider<ModelDocSysPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SelectTemplateClassifyActivity> create(
      Provider<ModelDocSysPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SelectTemplateClassifyActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SelectTemplateClassifyActivity instance) {
    // The presenter is passed before the error handler, matching the other activity injectors.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
