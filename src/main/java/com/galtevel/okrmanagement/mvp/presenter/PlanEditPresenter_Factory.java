/*
 * Builds PlanEditPresenter instances: the model and view from providers go to the constructor.
 * Then the static setters of PlanEditPresenter_MembersInjector assign the error handler, app
 * manager, application and image loader. All six providers are resolved inside get(), once each
 * per call, and never when the factory itself is created. create and the constructor take their
 * arguments in the same order.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PlanEditContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlanEditPresenter_Factory implements Factory<PlanEditPresenter> {
  private final Provider<PlanEditContract.Model> modelProvider;

  private final Provider<PlanEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  // App manager precedes application here, unlike PbcPresenter_Factory, so positional arguments
  // must follow this signature.
  public PlanEditPresenter_Factory(Provider<PlanEditContract.Model> modelProvider, Provider<PlanEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public PlanEditPresenter get() {
    // Every call builds a separate presenter, and its constructor completes before any of the four
    // fields below is assigned.
    PlanEditPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the same order as PlanEditPresenter_MembersInjector.injectMembers, so both injection
    // paths query the providers identically.
    PlanEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PlanEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static PlanEditPresenter_Factory create(Provider<PlanEditContract.Model> modelProvider, Provider<PlanEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new PlanEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  // Performs the constructor step alone; the error handler, app manager, application and image
  // loader fields are not assigned here.
  public static PlanEditPresenter newInstance(PlanEditContract.Model model, PlanEditContract.View rootView) {
    return new PlanEditPresenter(model, rootView);
  }
}
