/*
 * Builds DocManEnterPresenter objects from six providers. Model and view feed the constructor; the
 * error handler, application, image loader and app manager are used for field injection. get()
 * constructs the presenter, then sets those four fields in a fixed order through
 * DocManEnterPresenter_MembersInjector's static setters. create() wraps the providers in a new
 * factory. newInstance() builds a presenter from model and view only, with none of the four fields
 * set.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocManEnterPresenter_Factory implements Factory<DocManEnterPresenter> {
  private final Provider<DocManEnterContract.Model> modelProvider;

  private final Provider<DocManEnterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The providers are stored, not called, so no dependency is resolved until get() runs.
  public DocManEnterPresenter_Factory(Provider<DocManEnterContract.Model> modelProvider,
      Provider<DocManEnterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Every call resolves all six providers and returns a new presenter; nothing is cached here.
  @Override
  public DocManEnterPresenter get() {
    DocManEnterPresenter instance = new DocManEnterPresenter(modelProvider.get(), rootViewProvider.get());
    DocManEnterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocManEnterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocManEnterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DocManEnterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DocManEnterPresenter_Factory create(
      Provider<DocManEnterContract.Model> modelProvider,
      Provider<DocManEnterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The argument order must match the constructor: model, view, error handler, application,
    // image loader, then app manager. Swapping two providers of different types would not compile,
    // but the order still has to be kept.
    return new DocManEnterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The presenter is returned without its error handler, application, image loader or app manager.
  public static DocManEnterPresenter newInstance(DocManEnterContract.Model model,
      DocManEnterContract.View rootView) {
    return new DocManEnterPresenter(model, rootView);
  }
}
