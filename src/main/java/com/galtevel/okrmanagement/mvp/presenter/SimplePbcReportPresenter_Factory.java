/*
 * Produces SimplePbcReportPresenter instances. get builds one from the model and view providers,
 * then sets the error handler, application, image loader and app manager through
 * SimplePbcReportPresenter_MembersInjector's static setters, in that order. All six providers are
 * captured at construction, and each get asks every one of them once. Nothing is cached here, so
 * sharing between presenters depends only on how the providers are bound.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences unchecked and raw-type warnings about the provider generics; it changes nothing at run
 * time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SimplePbcReportPresenter_Factory implements Factory<SimplePbcReportPresenter> {
  private final Provider<SimplePbcReportContract.Model> modelProvider;

  private final Provider<SimplePbcReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SimplePbcReportPresenter_Factory(Provider<SimplePbcReportContract.Model> modelProvider, Provider<SimplePbcReportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SimplePbcReportPresenter get() {
    // The four members are set only after the constructor has returned, so they are unavailable
    // inside SimplePbcReportPresenter's constructor and any initializer it runs.
    SimplePbcReportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SimplePbcReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SimplePbcReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SimplePbcReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SimplePbcReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Works like the constructor and resolves nothing, so failures from a provider show up only in
  // get.
  public static SimplePbcReportPresenter_Factory create(Provider<SimplePbcReportContract.Model> modelProvider, Provider<SimplePbcReportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SimplePbcReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds the presenter without its four members. Anyone calling this directly has to apply the
  // injector's setters before the presenter is used.
  public static SimplePbcReportPresenter newInstance(SimplePbcReportContract.Model model, SimplePbcReportContract.View rootView) {
    return new SimplePbcReportPresenter(model, rootView);
  }
}
