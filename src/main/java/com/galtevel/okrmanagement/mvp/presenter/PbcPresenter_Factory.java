/*
 * Constructs a PbcPresenter from a model and view, then fills its error handler, application,
 * image loader and app manager fields through the static setters of PbcPresenter_MembersInjector.
 * The six providers are stored as given and resolved only inside get(), once each per call. The
 * constructor and create take the providers in the same order the fields are injected, with
 * application and image loader ahead of app manager.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PbcContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PbcPresenter_Factory implements Factory<PbcPresenter> {
  private final Provider<PbcContract.Model> modelProvider;

  private final Provider<PbcContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The argument order differs from PbcEditPresenter_Factory and places app manager last, so
  // positional calls must follow this signature.
  public PbcPresenter_Factory(Provider<PbcContract.Model> modelProvider, Provider<PbcContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PbcPresenter get() {
    // Each call returns a separate presenter; the fields below are set only after its constructor
    // completes.
    PbcPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Order matches PbcPresenter_MembersInjector.injectMembers: error handler, application, image
    // loader, app manager.
    PbcPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PbcPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PbcPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PbcPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PbcPresenter_Factory create(Provider<PbcContract.Model> modelProvider, Provider<PbcContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PbcPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection entirely; only the constructor arguments are supplied.
  public static PbcPresenter newInstance(PbcContract.Model model, PbcContract.View rootView) {
    return new PbcPresenter(model, rootView);
  }
}
