/*
 * Produces DocPlanPresenter objects from six providers. newInstance constructs the presenter from
 * the model and view. get() then copies the error handler, application, image loader and app
 * manager into the new object using the static setters of DocPlanPresenter_MembersInjector. The
 * constructor and create() only store the providers, and get() reads each of them once per call.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.DocPlanContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DocPlanPresenter_Factory implements Factory<DocPlanPresenter> {
  private final Provider<DocPlanContract.Model> modelProvider;

  private final Provider<DocPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // No provider is read here, so building the factory does not build any of its dependencies.
  public DocPlanPresenter_Factory(Provider<DocPlanContract.Model> modelProvider, Provider<DocPlanContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocPlanPresenter get() {
    // The field writes follow construction, so code in the presenter's constructor cannot yet see
    // these four fields.
    DocPlanPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DocPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocPlanPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DocPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a distinct presenter.
    return instance;
  }

  public static DocPlanPresenter_Factory create(Provider<DocPlanContract.Model> modelProvider, Provider<DocPlanContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DocPlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // get() uses this method; the presenter it returns still lacks its injected fields.
  public static DocPlanPresenter newInstance(DocPlanContract.Model model, DocPlanContract.View rootView) {
    return new DocPlanPresenter(model, rootView);
  }
}
