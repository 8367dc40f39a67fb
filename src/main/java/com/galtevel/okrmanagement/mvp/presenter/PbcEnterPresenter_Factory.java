/*
 * Produces PbcEnterPresenter instances by calling its two-argument constructor with a model and
 * view from providers. It then sets the error handler, app manager, application and image loader
 * through the static methods of PbcEnterPresenter_MembersInjector. Nothing is resolved when the
 * factory is built; all six providers are queried inside get(). create and the public constructor
 * are equivalent ways to build the factory.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PbcEnterPresenter_Factory implements Factory<PbcEnterPresenter> {
  private final Provider<PbcEnterContract.Model> modelProvider;

  private final Provider<PbcEnterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PbcEnterPresenter_Factory(Provider<PbcEnterContract.Model> modelProvider, Provider<PbcEnterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public PbcEnterPresenter get() {
    // Creates a new presenter on each call. Model and view are resolved first, in that order,
    // because the constructor needs both before any field can be set.
    PbcEnterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows construction, so values from these providers are not visible to the
    // presenter while it is being constructed.
    PbcEnterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PbcEnterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PbcEnterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PbcEnterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static PbcEnterPresenter_Factory create(Provider<PbcEnterContract.Model> modelProvider, Provider<PbcEnterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new PbcEnterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  // Performs the constructor step only; the four fields set in get() are not touched here.
  public static PbcEnterPresenter newInstance(PbcEnterContract.Model model, PbcEnterContract.View rootView) {
    return new PbcEnterPresenter(model, rootView);
  }
}
