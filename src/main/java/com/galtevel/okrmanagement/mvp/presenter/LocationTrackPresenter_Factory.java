/*
 * Creates LocationTrackPresenter objects. get() passes the first two providers' values to the
 * constructor, then sets the error handler, application, image loader and app manager through
 * LocationTrackPresenter_MembersInjector. Each get() resolves all six providers again and returns
 * a fresh presenter. create() bundles the providers into a factory. newInstance() only calls the
 * constructor, so its four injected fields stay null until they are set separately.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationTrackPresenter_Factory implements Factory<LocationTrackPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four supply fields set after
   * construction.
   */
  private final Provider<LocationTrackContract.Model> modelProvider;

  private final Provider<LocationTrackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationTrackPresenter_Factory(
      Provider<LocationTrackContract.Model> modelProvider,
      Provider<LocationTrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LocationTrackPresenter get() {
    // The four injected dependencies are not available inside the constructor, because they are
    // assigned only after it returns.
    LocationTrackPresenter instance =
        new LocationTrackPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order here is handler, application, image loader, app manager, which matches
    // injectMembers in the injector.
    LocationTrackPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LocationTrackPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    LocationTrackPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    LocationTrackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LocationTrackPresenter_Factory create(
      Provider<LocationTrackContract.Model> modelProvider,
      Provider<LocationTrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationTrackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without any providers; the caller has to set the four fields before the
   * presenter uses them.
   */
  public static LocationTrackPresenter newInstance(
      LocationTrackContract.Model model, LocationTrackContract.View rootView) {
    return new LocationTrackPresenter(model, rootView);
  }
}
