/*
 * Sets WorkCheckPresenter's @Inject fields after the object exists. injectMembers takes one value
 * from each stored provider and passes it to a static setter. WorkCheckPresenter_Factory calls the
 * same static setters directly, so both paths share the same assignments. The setters write the
 * fields directly, which compiles because those fields are package-private and this class is in
 * the same package.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkCheckPresenter_MembersInjector implements MembersInjector<WorkCheckPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; no value is taken until injectMembers runs.
   */
  public WorkCheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkCheckPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkCheckPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Takes a fresh value from each provider per call, in the order error handler, app manager,
   * application.
   */
  @Override
  public void injectMembers(WorkCheckPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null passed here leaves the presenter's field
   * null.
   */
  public static void injectMErrorHandler(WorkCheckPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(WorkCheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(WorkCheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
