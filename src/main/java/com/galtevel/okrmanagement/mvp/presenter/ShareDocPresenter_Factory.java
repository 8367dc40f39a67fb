/*
 * Builds a new ShareDocPresenter on each get(). The model and view Providers feed the constructor.
 * The error handler, the Application, the image loader and the app manager are then written
 * through ShareDocPresenter_MembersInjector's static setters. The six Providers are stored at
 * construction and are asked for values only inside get(). create wraps the constructor, and
 * newInstance returns a presenter without field injection.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.ShareDocContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareDocPresenter_Factory implements Factory<ShareDocPresenter> {
  /**
   * Model and view are the constructor dependencies; the remaining four Providers serve field
   * injection.
   */
  private final Provider<ShareDocContract.Model> modelProvider;

  private final Provider<ShareDocContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareDocPresenter_Factory(
      Provider<ShareDocContract.Model> modelProvider,
      Provider<ShareDocContract.View> rootViewProvider,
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
  public ShareDocPresenter get() {
    // The instance must exist before the setters run, so both constructor arguments are resolved
    // first.
    ShareDocPresenter instance =
        new ShareDocPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, Application, image loader, app manager, the same
    // order as SelectDocModelPresenter_Factory.
    ShareDocPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ShareDocPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ShareDocPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ShareDocPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the Providers are not queried until get().
   */
  public static ShareDocPresenter_Factory create(
      Provider<ShareDocContract.Model> modelProvider,
      Provider<ShareDocContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShareDocPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips all four field Providers, so the returned presenter's injected fields remain unset until
   * the caller supplies them.
   */
  public static ShareDocPresenter newInstance(
      ShareDocContract.Model model, ShareDocContract.View rootView) {
    return new ShareDocPresenter(model, rootView);
  }
}
