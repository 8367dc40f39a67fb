/*
 * Dagger factory that builds a PbcEditNewPresenter from its model and view providers and then
 * fills four more fields. Unlike the doc presenter factories, it injects in the order error
 * handler, app manager, application, image loader. Its setters come from
 * PbcEditNewPresenter_MembersInjector. Every get() creates a new presenter and reads each of the
 * six providers once.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Affects only compile-time warnings about the provider generics.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PbcEditNewPresenter_Factory implements Factory<PbcEditNewPresenter> {
  private final Provider<PbcEditNewContract.Model> modelProvider;

  private final Provider<PbcEditNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PbcEditNewPresenter_Factory(Provider<PbcEditNewContract.Model> modelProvider, Provider<PbcEditNewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public PbcEditNewPresenter get() {
    // The constructor of PbcEditNewPresenter runs before these setters, so neither it nor its
    // RequestPresenter superclass constructor can use the injected fields.
    PbcEditNewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PbcEditNewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PbcEditNewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PbcEditNewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PbcEditNewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Returned with all four fields assigned; if any provider throws, the partly injected instance
    // is discarded.
    return instance;
  }

  // Static alias for the constructor.
  public static PbcEditNewPresenter_Factory create(Provider<PbcEditNewContract.Model> modelProvider, Provider<PbcEditNewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new PbcEditNewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  // Constructs without field injection; a presenter made this way lacks the error handler, app
  // manager, application and image loader.
  public static PbcEditNewPresenter newInstance(PbcEditNewContract.Model model, PbcEditNewContract.View rootView) {
    return new PbcEditNewPresenter(model, rootView);
  }
}
