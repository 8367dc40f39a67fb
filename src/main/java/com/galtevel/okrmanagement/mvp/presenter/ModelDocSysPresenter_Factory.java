/*
 * Dagger factory for ModelDocSysPresenter that keeps six providers. The model and view go to the
 * constructor via newInstance. The error handler, application, image loader and app manager are
 * then written by the static setters on ModelDocSysPresenter_MembersInjector. Each get() builds a
 * fresh presenter and repeats both steps, so the fields hold whatever each provider returns at
 * that call.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses unchecked and raw-type warnings only; there is no run-time effect.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModelDocSysPresenter_Factory implements Factory<ModelDocSysPresenter> {
  private final Provider<ModelDocSysContract.Model> modelProvider;

  private final Provider<ModelDocSysContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ModelDocSysPresenter_Factory(Provider<ModelDocSysContract.Model> modelProvider, Provider<ModelDocSysContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ModelDocSysPresenter get() {
    // The presenter is constructed before any field is set, so the injected fields are unavailable
    // inside its constructor and any superclass constructor.
    ModelDocSysPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ModelDocSysPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModelDocSysPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModelDocSysPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModelDocSysPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // create only wraps the constructor call, so the two are interchangeable.
  public static ModelDocSysPresenter_Factory create(Provider<ModelDocSysContract.Model> modelProvider, Provider<ModelDocSysContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ModelDocSysPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Creates the presenter with only its model and view; use get() or the members injector when the
  // four fields are needed.
  public static ModelDocSysPresenter newInstance(ModelDocSysContract.Model model, ModelDocSysContract.View rootView) {
    return new ModelDocSysPresenter(model, rootView);
  }
}
