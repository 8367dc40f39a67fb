/*
 * Builds a TopicPresenter in two steps: constructor injection with the model and view from their
 * providers, then field injection of the error handler, app manager and application through the
 * static setters of TopicPresenter_MembersInjector. Each get() creates a fresh instance and
 * queries all five providers once; this class caches nothing.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
  private final Provider<TopicContract.Model> modelProvider;

  private final Provider<TopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicPresenter_Factory(Provider<TopicContract.Model> modelProvider,
      Provider<TopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicPresenter get() {
    // The constructor runs before any field is assigned, so code in the TopicPresenter constructor
    // sees null for the three injected fields.
    TopicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the providers; nothing is fetched until get().
   */
  public static TopicPresenter_Factory create(Provider<TopicContract.Model> modelProvider,
      Provider<TopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);}

  /**
   * Constructs without field injection; a presenter obtained only this way keeps null handler,
   * manager and application fields.
   */
  public static TopicPresenter newInstance(TopicContract.Model model,
      TopicContract.View rootView) {
    return new TopicPresenter(model, rootView);
  }
}
