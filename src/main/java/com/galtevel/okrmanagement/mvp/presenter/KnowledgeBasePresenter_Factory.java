/*
 * Builds KnowledgeBasePresenter instances. get() takes the model and view from their providers for
 * the constructor, then takes the error handler, app manager and application and sets them through
 * KnowledgeBasePresenter_MembersInjector. Each call to get() asks every provider again and returns
 * a new presenter; nothing is cached at this level. create() wraps five providers in a factory,
 * while newInstance() only runs the constructor and leaves the three fields null.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KnowledgeBasePresenter_Factory implements Factory<KnowledgeBasePresenter> {
  /**
   * The providers are held unresolved and queried again on every get().
   */
  private final Provider<KnowledgeBaseContract.Model> modelProvider;

  private final Provider<KnowledgeBaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public KnowledgeBasePresenter_Factory(
      Provider<KnowledgeBaseContract.Model> modelProvider,
      Provider<KnowledgeBaseContract.View> rootViewProvider,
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
  public KnowledgeBasePresenter get() {
    KnowledgeBasePresenter instance =
        new KnowledgeBasePresenter(modelProvider.get(), rootViewProvider.get());
    KnowledgeBasePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    // The order is handler, app manager, application, the same order injectMembers uses in the
    // injector.
    KnowledgeBasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    KnowledgeBasePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static KnowledgeBasePresenter_Factory create(
      Provider<KnowledgeBaseContract.Model> modelProvider,
      Provider<KnowledgeBaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new KnowledgeBasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so a presenter from here needs its three fields set separately
   * before any request is made.
   */
  public static KnowledgeBasePresenter newInstance(
      KnowledgeBaseContract.Model model, KnowledgeBaseContract.View rootView) {
    return new KnowledgeBasePresenter(model, rootView);
  }
}
