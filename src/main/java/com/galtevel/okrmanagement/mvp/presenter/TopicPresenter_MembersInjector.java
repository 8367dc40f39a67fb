/*
 * Supplies the three @Inject fields of TopicPresenter from providers. injectMembers fetches one
 * value from each provider and hands it to a static setter. TopicPresenter_Factory calls the same
 * static setters after it constructs the presenter, so both paths write the fields identically.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicPresenter_MembersInjector implements MembersInjector<TopicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);}

  @Override
  public void injectMembers(TopicPresenter instance) {
    // The three assignments do not depend on each other's order; each provider is queried afresh
    // on every call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in the same package as
   * TopicPresenter and the field has package access.
   */
  public static void injectMErrorHandler(TopicPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(TopicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(TopicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
