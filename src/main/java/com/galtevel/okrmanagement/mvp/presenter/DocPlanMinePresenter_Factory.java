/*
 * Creates DocPlanMinePresenter objects for dependency injection. The factory holds six providers.
 * Two feed the constructor through newInstance. The other four supply the error handler,
 * application, image loader and app manager, which get() writes into the new presenter using the
 * static setters of DocPlanMinePresenter_MembersInjector. create() builds the factory from those
 * providers.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DocPlanMinePresenter_Factory implements Factory<DocPlanMinePresenter> {
  // The model and view are constructor arguments; the four providers after them serve only field
  // injection.
  private final Provider<DocPlanMineContract.Model> modelProvider;

  private final Provider<DocPlanMineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocPlanMinePresenter_Factory(Provider<DocPlanMineContract.Model> modelProvider, Provider<DocPlanMineContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocPlanMinePresenter get() {
    // The constructor runs first and the fields are set after it. Until the four setters below
    // have run, the presenter has no error handler, application, image loader or app manager, so
    // nothing may use them in between.
    DocPlanMinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DocPlanMinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocPlanMinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocPlanMinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DocPlanMinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every get() returns a new presenter with freshly fetched dependencies; nothing is cached
    // here.
    return instance;
  }

  public static DocPlanMinePresenter_Factory create(Provider<DocPlanMineContract.Model> modelProvider, Provider<DocPlanMineContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DocPlanMinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DocPlanMinePresenter newInstance(DocPlanMineContract.Model model, DocPlanMineContract.View rootView) {
    return new DocPlanMinePresenter(model, rootView);
  }
}
