/*
 * Fills the three injectable fields of an existing ContactsPresenter. injectMembers takes one
 * value from each stored provider and assigns it through a static setter, in the order error
 * handler, app manager, application. ContactsPresenter_Factory calls these same setters after
 * construction, so both paths write the fields the same way. The fields must stay package-visible
 * for the direct assignments to compile.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactsPresenter_MembersInjector implements MembersInjector<ContactsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public ContactsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactsPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each call requests fresh values from all three providers and overwrites whatever the fields
   * held, including values cleared by onDestroy.
   */
  @Override
  public void injectMembers(ContactsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking for null; ContactsPresenter.onDestroy later sets this same field back
   * to null.
   */
  public static void injectMErrorHandler(ContactsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ContactsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ContactsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
