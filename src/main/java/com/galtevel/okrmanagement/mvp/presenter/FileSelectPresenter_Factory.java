/*
 * Builds FileSelectPresenter instances for Dagger, with one more field dependency than the other
 * presenters: an ImageLoader. get() passes the model and view to the constructor, then fetches the
 * error handler, application, image loader and app manager and assigns them through
 * FileSelectPresenter_MembersInjector's static setters. create merely stores the six providers, so
 * no dependency is resolved until get() is called, and each call resolves all of them again.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.FileSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileSelectPresenter_Factory implements Factory<FileSelectPresenter> {
  private final Provider<FileSelectContract.Model> modelProvider;

  private final Provider<FileSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FileSelectPresenter_Factory(
      Provider<FileSelectContract.Model> modelProvider,
      Provider<FileSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FileSelectPresenter get() {
    // Field order here is error handler, application, image loader, app manager, which differs
    // from the EW and File factories; the factory and its members injector keep this same order.
    FileSelectPresenter instance = new FileSelectPresenter(modelProvider.get(), rootViewProvider.get());
    FileSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FileSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FileSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FileSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FileSelectPresenter_Factory create(
      Provider<FileSelectContract.Model> modelProvider,
      Provider<FileSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are passed in the constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new FileSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only; none of the four injected fields, the image loader included, is set on the
   * returned presenter.
   */
  public static FileSelectPresenter newInstance(FileSelectContract.Model model, FileSelectContract.View rootView) {
    return new FileSelectPresenter(model, rootView);
  }
}
