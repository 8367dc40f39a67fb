/*
 * Builds ThreeContrastPresenter instances for Dagger. get() takes the model and view from their
 * providers and constructs the presenter. It then fills the error handler, app manager and
 * application fields through ThreeContrastPresenter_MembersInjector. Each call to get() queries
 * every provider again and returns a new presenter.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThreeContrastPresenter_Factory implements Factory<ThreeContrastPresenter> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched when get() runs, not
   * when the factory is built.
   */
  private final Provider<ThreeContrastContract.Model> modelProvider;

  private final Provider<ThreeContrastContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ThreeContrastPresenter_Factory(
      Provider<ThreeContrastContract.Model> modelProvider,
      Provider<ThreeContrastContract.View> rootViewProvider,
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
  public ThreeContrastPresenter get() {
    // Construction must come before field injection, so the presenter's constructor runs while its
    // three injected fields are still null.
    ThreeContrastPresenter instance =
        new ThreeContrastPresenter(modelProvider.get(), rootViewProvider.get());
    ThreeContrastPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ThreeContrastPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ThreeContrastPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers; none of them is called here.
   */
  public static ThreeContrastPresenter_Factory create(
      Provider<ThreeContrastContract.Model> modelProvider,
      Provider<ThreeContrastContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ThreeContrastPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned presenter's error handler, app manager and
   * application fields stay null until they are injected separately.
   */
  public static ThreeContrastPresenter newInstance(
      ThreeContrastContract.Model model, ThreeContrastContract.View rootView) {
    return new ThreeContrastPresenter(model, rootView);
  }
}
