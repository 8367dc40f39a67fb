/*
 * Builds DocModelPreviewPresenter objects from six providers. Model and view feed the constructor,
 * while an error handler, application, image loader and app manager are set on the new object
 * afterwards. get() performs the construction and then calls
 * DocModelPreviewPresenter_MembersInjector's static setters in this order: error handler,
 * application, image loader, app manager. create() wraps the providers in a new factory, and
 * newInstance() skips field injection entirely.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.DocModelPreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocModelPreviewPresenter_Factory implements Factory<DocModelPreviewPresenter> {
  private final Provider<DocModelPreviewContract.Model> modelProvider;

  private final Provider<DocModelPreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only references are kept; no provider is invoked until get() is called.
  public DocModelPreviewPresenter_Factory(
      Provider<DocModelPreviewContract.Model> modelProvider,
      Provider<DocModelPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // A new presenter is built on each call and all six providers are resolved again. Any sharing
  // between calls therefore depends on the providers themselves.
  @Override
  public DocModelPreviewPresenter get() {
    DocModelPreviewPresenter instance = new DocModelPreviewPresenter(modelProvider.get(), rootViewProvider.get());
    DocModelPreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocModelPreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocModelPreviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DocModelPreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DocModelPreviewPresenter_Factory create(
      Provider<DocModelPreviewContract.Model> modelProvider,
      Provider<DocModelPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The providers are passed through in the constructor's order, so the image loader provider
    // must come after the application provider and before the app manager provider.
    return new DocModelPreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The result has only model and view set. Its error handler, application, image loader and app
  // manager stay unset until something injects them.
  public static DocModelPreviewPresenter newInstance(DocModelPreviewContract.Model model,
      DocModelPreviewContract.View rootView) {
    return new DocModelPreviewPresenter(model, rootView);
  }
}
