/*
 * Fills the three @Inject fields of an existing CustomerPresenter from stored providers.
 * injectMembers calls one static setter per field. CustomerPresenter_Factory uses the same setters
 * right after construction, so both paths set the fields the same way.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerPresenter_MembersInjector implements MembersInjector<CustomerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Values are pulled from each provider on every call. Injecting the same presenter twice may
  // therefore replace its fields with different objects, if a provider hands out a new one each
  // time.
  @Override
  public void injectMembers(CustomerPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment works only because the target field is not private and this class shares its
  // package. Making the field private would break these setters.
  public static void injectMErrorHandler(CustomerPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(CustomerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(CustomerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
