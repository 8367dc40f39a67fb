/*
 * Creates ModelDocPresenter for Dagger in two stages. The model and view providers feed the
 * constructor, and the other four providers fill the lateinit fields through the static setters of
 * ModelDocPresenter_MembersInjector. Every get() call runs both stages again, asking each provider
 * for a value at that moment. A presenter made by newInstance alone has no injected fields, and
 * reading one in Kotlin throws.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.ModelDocContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppression only affects compile-time warnings about the provider generics.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModelDocPresenter_Factory implements Factory<ModelDocPresenter> {
  private final Provider<ModelDocContract.Model> modelProvider;

  private final Provider<ModelDocContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ModelDocPresenter_Factory(Provider<ModelDocContract.Model> modelProvider, Provider<ModelDocContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ModelDocPresenter get() {
    // The constructor must finish before the setters below run, so the lateinit fields are unset
    // during construction.
    ModelDocPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ModelDocPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModelDocPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModelDocPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModelDocPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all four lateinit fields are assigned, so the presenter can be handed out
    // safely for reading them.
    return instance;
  }

  public static ModelDocPresenter_Factory create(Provider<ModelDocContract.Model> modelProvider, Provider<ModelDocContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ModelDocPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructor call only; callers that use it directly must set the four fields themselves or run
  // the members injector.
  public static ModelDocPresenter newInstance(ModelDocContract.Model model, ModelDocContract.View rootView) {
    return new ModelDocPresenter(model, rootView);
  }
}
