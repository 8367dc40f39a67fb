/*
 * Fills an AddImportantReminderActivity's presenter and RxErrorHandler by delegating to the base
 * activity's injector, since both fields belong to OkrBaseActivity. Each injectMembers call asks
 * the providers for values, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import com.galtevel.okrmanagement.base.OkrBaseActivity_MembersInjector;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddImportantReminderActivity_MembersInjector implements MembersInjector<AddImportantReminderActivity> {
  private final Provider<ImportantReminderPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddImportantReminderActivity_MembersInjector(Provider<ImportantReminderPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Same as calling the constructor; it exists so a component can obtain the injector through one
   * factory call.
   */
  public static MembersInjector<AddImportantReminderActivity> create(Provider<ImportantReminderPresenter> mPresenterProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddImportantReminderActivity_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddImportantReminderActivity instance) {
    // The presenter is injected before the error handler.
    OkrBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    OkrBaseActivity_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }
}
