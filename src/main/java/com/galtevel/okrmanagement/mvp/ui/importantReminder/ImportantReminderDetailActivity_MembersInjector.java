/*
 * Fills an ImportantReminderDetailActivity's presenter and RxErrorHandler by delegating to the
 * base activity's injector, which owns both fields. It uses the same presenter type as the add
 * screen's injector, and each injectMembers call asks the providers for values, so sharing between
 * screens depends on the providers' scoping.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImportantReminderDetailActivity_MembersInjector implements MembersInjector<ImportantReminderDetailActivity> {
  private final Provider<ImportantReminderPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ImportantReminderDetailActivity_MembersInjector(Provider<ImportantReminderPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Same as the constructor; a component can get the injector through this single factory call.
   */
  public static MembersInjector<ImportantReminderDetailActivity> create(Provider<ImportantReminderPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ImportantReminderDetailActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ImportantReminderDetailActivity instance) {
    // The presenter is injected before the error handler, each fetched from its provider at that
    // moment.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
