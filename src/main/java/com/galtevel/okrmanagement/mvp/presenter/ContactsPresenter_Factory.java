/*
 * Builds a ContactsPresenter on each get() call. The model and view go to the constructor, and the
 * error handler, app manager and application are then written through
 * ContactsPresenter_MembersInjector's static setters, in that order. These three match the three
 * injectable fields ContactsPresenter declares; unlike the search presenter, it takes no image
 * loader. create() only stores the providers. newInstance() builds a presenter without filling any
 * field.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  /**
   * Used only for the constructor arguments; the other three providers feed fields after
   * construction.
   */
  private final Provider<ContactsContract.Model> modelProvider;

  private final Provider<ContactsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactsPresenter_Factory(Provider<ContactsContract.Model> modelProvider,
      Provider<ContactsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Constructs first, then injects, so ContactsPresenter's constructor runs while mErrorHandler,
    // mAppManager and mApplication are still null.
    ContactsPresenter instance = new ContactsPresenter(modelProvider.get(), rootViewProvider.get());
    ContactsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ContactsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Provider order must match the constructor's: model, view, error handler, app manager,
   * application.
   */
  public static ContactsPresenter_Factory create(Provider<ContactsContract.Model> modelProvider,
      Provider<ContactsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves all three injectable fields null. A presenter built this way still gets a handler in
   * getDeptMTree, but getAllPerson subscribes with a null one.
   */
  public static ContactsPresenter newInstance(ContactsContract.Model model,
      ContactsContract.View rootView) {
    return new ContactsPresenter(model, rootView);
  }
}
