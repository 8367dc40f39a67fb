/*
 * Fills in the three field-injected dependencies of ChatPresenter. Each static inject method
 * assigns one field directly, which works because those fields have package access and this class
 * shares their package. ChatPresenter_Factory calls these static methods right after construction,
 * and injectMembers does all three for an existing instance.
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
public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  // Each provider is read once for every injectMembers call, not once when this injector is
  // created.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Only stores the providers; no field is touched until injectMembers or a static setter runs.
  public ChatPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // A static form of the constructor that returns the injector typed as MembersInjector.
  public static MembersInjector<ChatPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // The order is error handler, app manager, then application. Each assignment stands alone, so
    // the order does not affect the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain field write that overwrites any earlier value, including one that
  // ChatPresenter.addChatSession fetched itself.
  public static void injectMErrorHandler(ChatPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ChatPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ChatPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
