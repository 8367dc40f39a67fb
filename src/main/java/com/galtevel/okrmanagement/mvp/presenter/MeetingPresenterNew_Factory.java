/*
 * Creates MeetingPresenterNew instances for Dagger from six providers. The model and view feed the
 * constructor, and the other four supply fields that are set after construction through the static
 * setters of MeetingPresenterNew_MembersInjector. get builds a fresh presenter and resolves each
 * provider once per call. create wraps the providers in a new factory, and newInstance calls only
 * the constructor.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.MeetingContractNew;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingPresenterNew_Factory implements Factory<MeetingPresenterNew> {
  // The providers are held rather than resolved, so dependencies are fetched anew on every get
  // call.
  private final Provider<MeetingContractNew.Model> modelProvider;

  private final Provider<MeetingContractNew.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MeetingPresenterNew_Factory(Provider<MeetingContractNew.Model> modelProvider,
      Provider<MeetingContractNew.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MeetingPresenterNew get() {
    // Construction comes first, so the injected fields are still unset while the constructor runs.
    // They are then filled in this order: error handler, application, image loader, app manager.
    MeetingPresenterNew instance = new MeetingPresenterNew(modelProvider.get(), rootViewProvider.get());
    MeetingPresenterNew_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MeetingPresenterNew_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MeetingPresenterNew_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MeetingPresenterNew_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Stores the providers without resolving any of them; nothing is fetched until get is called.
  public static MeetingPresenterNew_Factory create(
      Provider<MeetingContractNew.Model> modelProvider,
      Provider<MeetingContractNew.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MeetingPresenterNew_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips member injection, so the returned presenter's mErrorHandler, mApplication, mImageLoader
  // and mAppManager stay unset until something assigns them.
  public static MeetingPresenterNew newInstance(MeetingContractNew.Model model,
      MeetingContractNew.View rootView) {
    return new MeetingPresenterNew(model, rootView);
  }
}
