/*
 * Supplies DocPlanModelPresenter objects. get() builds the presenter from the model and view
 * providers through newInstance. It then sets the error handler, application, image loader and app
 * manager with the static setters of DocPlanModelPresenter_MembersInjector, reading one value from
 * each of the six providers per call. create() and the constructor only store the providers; none
 * of them is read until get().
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DocPlanModelPresenter_Factory implements Factory<DocPlanModelPresenter> {
  // Only these two providers reach the constructor; the other four are read after the instance
  // exists.
  private final Provider<DocPlanModelContract.Model> modelProvider;

  private final Provider<DocPlanModelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocPlanModelPresenter_Factory(Provider<DocPlanModelContract.Model> modelProvider, Provider<DocPlanModelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocPlanModelPresenter get() {
    // The model and view are fetched first, before the four field providers. If one of these two
    // providers throws, get() stops before any field is written.
    DocPlanModelPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DocPlanModelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocPlanModelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocPlanModelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DocPlanModelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DocPlanModelPresenter_Factory create(Provider<DocPlanModelContract.Model> modelProvider, Provider<DocPlanModelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DocPlanModelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter without its injected fields. A caller that uses only this method must set
  // those fields through the MembersInjector setters before using the presenter.
  public static DocPlanModelPresenter newInstance(DocPlanModelContract.Model model, DocPlanModelContract.View rootView) {
    return new DocPlanModelPresenter(model, rootView);
  }
}
