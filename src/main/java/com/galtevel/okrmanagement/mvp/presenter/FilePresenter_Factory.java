/*
 * Builds FilePresenter instances for Dagger. get() takes the model and view from their providers
 * for the constructor, then fetches the error handler, app manager and application and writes them
 * through FilePresenter_MembersInjector's static setters. create only bundles the five providers;
 * nothing is resolved until get() runs. Each get() queries every provider again, so sharing
 * depends on how those providers are scoped.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.FileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilePresenter_Factory implements Factory<FilePresenter> {
  private final Provider<FileContract.Model> modelProvider;

  private final Provider<FileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public FilePresenter_Factory(
      Provider<FileContract.Model> modelProvider,
      Provider<FileContract.View> rootViewProvider,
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
  public FilePresenter get() {
    // Fields are set only after construction, in the order error handler, app manager,
    // application, so the object is incomplete until this method returns it.
    FilePresenter instance = new FilePresenter(modelProvider.get(), rootViewProvider.get());
    FilePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FilePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FilePresenter_Factory create(
      Provider<FileContract.Model> modelProvider,
      Provider<FileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new FilePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Runs only the constructor; the three injected fields stay null unless a members injector is
   * applied afterward.
   */
  public static FilePresenter newInstance(FileContract.Model model, FileContract.View rootView) {
    return new FilePresenter(model, rootView);
  }
}
