/*
 * Builds a PlanViewPresenter. The constructor receives the model and view, then the error handler,
 * application, image loader and app manager are written in through
 * PlanViewPresenter_MembersInjector's static setters, in that order. Each of the six providers is
 * stored at construction and asked once per get, so whether presenters share these objects depends
 * on how the providers are bound.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PlanViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlanViewPresenter_Factory implements Factory<PlanViewPresenter> {
  private final Provider<PlanViewContract.Model> modelProvider;

  private final Provider<PlanViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanViewPresenter_Factory(Provider<PlanViewContract.Model> modelProvider, Provider<PlanViewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PlanViewPresenter get() {
    // The presenter declares these four members lateinit. Between this line and the last setter
    // they are unset, and any read of them throws UninitializedPropertyAccessException, so the
    // constructor must not use them.
    PlanViewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PlanViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlanViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get.
  public static PlanViewPresenter_Factory create(Provider<PlanViewContract.Model> modelProvider, Provider<PlanViewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PlanViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips member injection. Until the members are set, reading mErrorHandler in requestPbcDetail
  // or requestPbcDel throws UninitializedPropertyAccessException.
  public static PlanViewPresenter newInstance(PlanViewContract.Model model, PlanViewContract.View rootView) {
    return new PlanViewPresenter(model, rootView);
  }
}
