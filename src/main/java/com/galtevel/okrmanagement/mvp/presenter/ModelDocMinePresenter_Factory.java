/*
 * Builds ModelDocMinePresenter instances for Dagger. The model and view providers supply the
 * constructor, then the error handler, application, image loader and app manager providers fill
 * the fields. get() is the only path that does both steps; newInstance alone returns a presenter
 * whose injected fields are unset. The field setters live on
 * ModelDocMinePresenter_MembersInjector, so this factory and that injector must agree on the field
 * list.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are silenced for the provider generics; the annotation changes
 * nothing at run time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModelDocMinePresenter_Factory implements Factory<ModelDocMinePresenter> {
  private final Provider<ModelDocMineContract.Model> modelProvider;

  private final Provider<ModelDocMineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ModelDocMinePresenter_Factory(Provider<ModelDocMineContract.Model> modelProvider, Provider<ModelDocMineContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ModelDocMinePresenter get() {
    // Constructor arguments are resolved first, and the fields below are assigned only after the
    // constructor has returned, so the presenter's constructor cannot use them.
    ModelDocMinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ModelDocMinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModelDocMinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModelDocMinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModelDocMinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ModelDocMinePresenter_Factory create(Provider<ModelDocMineContract.Model> modelProvider, Provider<ModelDocMineContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ModelDocMinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Plain constructor call with no field injection; get() uses it and then sets the four fields
  // itself.
  public static ModelDocMinePresenter newInstance(ModelDocMineContract.Model model, ModelDocMineContract.View rootView) {
    return new ModelDocMinePresenter(model, rootView);
  }
}
