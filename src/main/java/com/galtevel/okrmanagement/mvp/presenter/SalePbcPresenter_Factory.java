/*
 * Builds a SalePbcPresenter: get() calls its constructor with the model and view from the first
 * two providers, then sets the error handler, application, image loader and app manager through
 * the static setters of SalePbcPresenter_MembersInjector. All six providers are captured at
 * construction, and each is asked again on every get(). Any sharing of dependencies therefore
 * comes from the provider bindings, not from this class. newInstance runs only the constructor.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalePbcPresenter_Factory implements Factory<SalePbcPresenter> {
  private final Provider<SalePbcContract.Model> modelProvider;

  private final Provider<SalePbcContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SalePbcPresenter_Factory(Provider<SalePbcContract.Model> modelProvider,
      Provider<SalePbcContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SalePbcPresenter get() {
    // The fields can only be set once the instance exists. The order is error handler,
    // application, image loader, app manager.
    SalePbcPresenter instance = new SalePbcPresenter(modelProvider.get(), rootViewProvider.get());
    SalePbcPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SalePbcPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SalePbcPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SalePbcPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor: model and view providers come first, then the field
  // providers in field order.
  public static SalePbcPresenter_Factory create(Provider<SalePbcContract.Model> modelProvider,
      Provider<SalePbcContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SalePbcPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Leaves the four injected fields unset; they must be assigned separately, for instance through
  // the members injector.
  public static SalePbcPresenter newInstance(SalePbcContract.Model model,
      SalePbcContract.View rootView) {
    return new SalePbcPresenter(model, rootView);
  }
}
