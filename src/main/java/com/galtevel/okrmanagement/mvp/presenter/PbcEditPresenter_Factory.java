/*
 * Builds a PbcEditPresenter in two stages: first the constructor gets the model and view, then the
 * static setters of PbcEditPresenter_MembersInjector assign the error handler, app manager,
 * application and image loader. All six dependencies are held as providers and resolved only when
 * get() runs. newInstance performs only the constructor step and assigns none of the four fields.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.PbcEditContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PbcEditPresenter_Factory implements Factory<PbcEditPresenter> {
  private final Provider<PbcEditContract.Model> modelProvider;

  private final Provider<PbcEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PbcEditPresenter_Factory(Provider<PbcEditContract.Model> modelProvider, Provider<PbcEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public PbcEditPresenter get() {
    // Every call creates a fresh presenter. The four fields are assigned only after the
    // constructor returns, so code run during construction cannot rely on values from these
    // providers.
    PbcEditPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field order matches PbcEditPresenter_MembersInjector.injectMembers, so both paths resolve
    // the providers in the same sequence.
    PbcEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PbcEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PbcEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PbcEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static PbcEditPresenter_Factory create(Provider<PbcEditContract.Model> modelProvider, Provider<PbcEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new PbcEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  // Does no field injection: nothing here assigns the four provider-backed fields, so a presenter
  // obtained this way needs them set separately.
  public static PbcEditPresenter newInstance(PbcEditContract.Model model, PbcEditContract.View rootView) {
    return new PbcEditPresenter(model, rootView);
  }
}
