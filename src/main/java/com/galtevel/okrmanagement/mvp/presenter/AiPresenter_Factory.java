/*
 * Builds AiPresenter instances. get() takes the model and view from their providers, constructs
 * the presenter, then fills its three injectable fields through the static setters of
 * AiPresenter_MembersInjector. Each get() call asks every provider again, so whether instances are
 * shared depends on the providers supplied.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.AiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiPresenter_Factory implements Factory<AiPresenter> {
  /**
   * One provider per constructor argument and one per injected field.
   */
  private final Provider<AiContract.Model> modelProvider;

  private final Provider<AiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AiPresenter_Factory(
      Provider<AiContract.Model> modelProvider,
      Provider<AiContract.View> rootViewProvider,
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
  public AiPresenter get() {
    // Construction comes before field injection, so the presenter's constructor cannot use
    // mErrorHandler, mAppManager or mApplication.
    AiPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AiPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AiPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AiPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AiPresenter_Factory create(
      Provider<AiContract.Model> modelProvider,
      Provider<AiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AiPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter with no field injection; the caller must set the fields itself.
   */
  public static AiPresenter newInstance(AiContract.Model model, AiContract.View rootView) {
    return new AiPresenter(model, rootView);
  }
}
