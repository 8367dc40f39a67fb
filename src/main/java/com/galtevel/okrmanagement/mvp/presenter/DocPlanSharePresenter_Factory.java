/*
 * Builds DocPlanSharePresenter objects for injection. get() constructs the presenter from the
 * model and view providers through newInstance. It then fills in the error handler, application,
 * image loader and app manager using the static setters of DocPlanSharePresenter_MembersInjector.
 * The constructor and create() store all six providers without reading them, and get() reads each
 * of them once per call.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DocPlanSharePresenter_Factory implements Factory<DocPlanSharePresenter> {
  // These two are the constructor inputs; the remaining providers are used after construction.
  private final Provider<DocPlanShareContract.Model> modelProvider;

  private final Provider<DocPlanShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocPlanSharePresenter_Factory(Provider<DocPlanShareContract.Model> modelProvider, Provider<DocPlanShareContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocPlanSharePresenter get() {
    // Construction and field injection happen in two steps. The four framework fields are unset
    // between them, so the presenter's constructor cannot use them.
    DocPlanSharePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DocPlanSharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocPlanSharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocPlanSharePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DocPlanSharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached, so two calls return two presenters.
    return instance;
  }

  public static DocPlanSharePresenter_Factory create(Provider<DocPlanShareContract.Model> modelProvider, Provider<DocPlanShareContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DocPlanSharePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Takes no framework objects. A presenter made only through this method has none of the four
  // injected fields set.
  public static DocPlanSharePresenter newInstance(DocPlanShareContract.Model model, DocPlanShareContract.View rootView) {
    return new DocPlanSharePresenter(model, rootView);
  }
}
