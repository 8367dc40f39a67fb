/*
 * Sets the error handler, app manager and application fields of an already built MeetingPresenter
 * from Dagger providers. The constructor, or create, stores the three providers. injectMembers
 * then pulls one value from each and passes it to the matching static setter, in a fixed order.
 * The static setters let a factory fill the same fields without an injector instance.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeetingPresenter_MembersInjector implements MembersInjector<MeetingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MeetingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeetingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new MeetingPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeetingPresenter instance) {
    // Each get() is made at injection time, so the provider's scoping decides whether the
    // presenter shares the value with other objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(MeetingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MeetingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MeetingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
