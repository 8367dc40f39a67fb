/*
 * Builds a PlanEnterPresenter for Dagger. The model and view go through the constructor, then the
 * four framework members are written in one at a time through the static setters of
 * PlanEnterPresenter_MembersInjector. The six providers are held from construction, and each call
 * to get asks every one of them once. Whether two presenters share a model, view or handler
 * therefore depends only on how those providers are bound.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences unchecked and raw-type warnings for the provider generics; it has no effect at run
 * time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlanEnterPresenter_Factory implements Factory<PlanEnterPresenter> {
  private final Provider<PlanEnterContract.Model> modelProvider;

  private final Provider<PlanEnterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PlanEnterPresenter_Factory(Provider<PlanEnterContract.Model> modelProvider, Provider<PlanEnterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  // The fields are assigned only after the constructor returns, so PlanEnterPresenter's
  // constructor cannot read mErrorHandler, mAppManager, mApplication or mImageLoader. The order
  // here is error handler, app manager, application, image loader.
  @Override
  public PlanEnterPresenter get() {
    PlanEnterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PlanEnterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanEnterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PlanEnterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanEnterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  // Equivalent to calling the constructor: it only stores the providers and resolves none of them,
  // so a provider that fails surfaces first in get.
  public static PlanEnterPresenter_Factory create(Provider<PlanEnterContract.Model> modelProvider, Provider<PlanEnterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new PlanEnterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  // Constructs the presenter without member injection. A caller using this directly must set the
  // four members itself, for example through the injector's static setters, before the presenter
  // uses them.
  public static PlanEnterPresenter newInstance(PlanEnterContract.Model model, PlanEnterContract.View rootView) {
    return new PlanEnterPresenter(model, rootView);
  }
}
