/*
 * Sets the three field-injected dependencies of KnowledgeBasePresenter. This happens either for a
 * whole instance through injectMembers or one field at a time through the static methods that the
 * factory calls. The static methods write the presenter's fields directly, which compiles only
 * because both classes share a package and those fields are not private.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KnowledgeBasePresenter_MembersInjector
    implements MembersInjector<KnowledgeBasePresenter> {
  /**
   * Providers are kept rather than their values, so each injectMembers call gets whatever the
   * provider hands out at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public KnowledgeBasePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KnowledgeBasePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new KnowledgeBasePresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KnowledgeBasePresenter instance) {
    // Each provider is asked once per call; calling injectMembers again replaces all three earlier
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      KnowledgeBasePresenter instance, RxErrorHandler mErrorHandler) {
    // No value is checked, so a null from a provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(KnowledgeBasePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      KnowledgeBasePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
