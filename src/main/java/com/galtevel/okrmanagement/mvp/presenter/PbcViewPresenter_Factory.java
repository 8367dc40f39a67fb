/*
 * Creates PbcViewPresenter objects in two steps. First the constructor receives a model and view
 * taken from providers, then the static setters of PbcViewPresenter_MembersInjector assign the
 * error handler, application, image loader and app manager. Providers stay unresolved until get()
 * is called, and each is queried once per call. newInstance offers the constructor step on its
 * own.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PbcViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PbcViewPresenter_Factory implements Factory<PbcViewPresenter> {
  private final Provider<PbcViewContract.Model> modelProvider;

  private final Provider<PbcViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Takes app manager as the last argument; create forwards its arguments in the same order.
  public PbcViewPresenter_Factory(Provider<PbcViewContract.Model> modelProvider, Provider<PbcViewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PbcViewPresenter get() {
    // Creates a fresh instance each time. The model is resolved before the view, and both before
    // any field provider.
    PbcViewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are assigned after construction, so the presenter's constructor cannot rely
    // on them.
    PbcViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PbcViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PbcViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PbcViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PbcViewPresenter_Factory create(Provider<PbcViewContract.Model> modelProvider, Provider<PbcViewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PbcViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Sets no field here; a caller using this directly must assign the four fields itself if the
  // presenter needs them.
  public static PbcViewPresenter newInstance(PbcViewContract.Model model, PbcViewContract.View rootView) {
    return new PbcViewPresenter(model, rootView);
  }
}
