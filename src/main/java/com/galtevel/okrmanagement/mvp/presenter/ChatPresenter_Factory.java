/*
 * Builds ChatPresenter objects for Dagger. get() reads the model and view from their providers,
 * constructs the presenter, then assigns the error handler, app manager and application through
 * the static setters of ChatPresenter_MembersInjector. Each get() call reads every provider once
 * and returns a new presenter, because this factory caches nothing itself.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  // Providers are held rather than values, so each get() asks the graph again for current
  // instances.
  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  // Only stores the five providers; nothing is resolved until get() runs.
  public ChatPresenter_Factory(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatPresenter get() {
    // Construction must come first, because the three fields can be set only on an existing
    // instance. Between these steps the fields are still null.
    ChatPresenter instance = new ChatPresenter(modelProvider.get(), rootViewProvider.get());
    ChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // A static form of the constructor that takes the same five providers in the same order.
  public static ChatPresenter_Factory create(Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  // Builds a presenter from only the model and view. Its three injected fields stay null unless a
  // MembersInjector fills them afterward.
  public static ChatPresenter newInstance(ChatContract.Model model, ChatContract.View rootView) {
    return new ChatPresenter(model, rootView);
  }
}
