/*
 * Supplies an ImportantAffairsActivity with its presenter and error handler, taking each from a
 * Provider. The providers are fixed in the constructor or in create(). Each injectMembers call
 * then pulls fresh values from them and hands the assignment to the base activity's injector.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImportantAffairsActivity_MembersInjector implements MembersInjector<ImportantAffairsActivity> {
  /**
   * Read only inside injectMembers; get() is called once per injection, so the provider's own
   * scoping decides whether instances are shared.
   */
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ImportantAffairsActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * A static factory that does the same as the constructor, so callers can get the instance
   * through the MembersInjector interface.
   */
  public static MembersInjector<ImportantAffairsActivity> create(
      Provider<TaskPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ImportantAffairsActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ImportantAffairsActivity instance) {
    // The presenter is set before the error handler; each value is written by the base activity's
    // injector, not on this class's fields.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
