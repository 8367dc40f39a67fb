/*
 * Supplies a DocPlanActivity with its presenter and its RxErrorHandler. The two Providers are
 * fixed at construction and shared by every later injectMembers call. At injection time each
 * Provider supplies a value, which is handed to the base-activity injector helpers.
 */
package com.galtevel.okrmanagement.mvp.ui.docPlan.activity;

import com.galtevel.okrmanagement.base.OkrBaseBindingActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.DocPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocPlanActivity_MembersInjector implements MembersInjector<DocPlanActivity> {
  private final Provider<DocPlanPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DocPlanActivity_MembersInjector(Provider<DocPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<DocPlanActivity> create(
      Provider<DocPlanPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DocPlanActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DocPlanActivity instance) {
    // Each injectMembers call pulls both values again, so whether activities share one presenter
    // depends on how the provider is bound. The presenter is set before the error handler.
    OkrBaseBindingActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseBindingActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
