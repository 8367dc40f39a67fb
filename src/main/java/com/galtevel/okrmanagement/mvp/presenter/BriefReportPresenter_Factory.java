/*
 * Builds BriefReportPresenter instances. get() takes a model and view from their providers and
 * passes them to the presenter's two-argument constructor. It then sets four fields through
 * BriefReportPresenter_MembersInjector, in the order error handler, application, image loader, app
 * manager. It follows the same construct-then-inject sequence as AiPresenter_Factory, with an
 * extra ImageLoader provider, and every get() queries all six providers afresh.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BriefReportPresenter_Factory implements Factory<BriefReportPresenter> {
  /**
   * Six providers: two for constructor arguments and four for fields set after construction.
   */
  private final Provider<BriefReportContract.Model> modelProvider;

  private final Provider<BriefReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BriefReportPresenter_Factory(
      Provider<BriefReportContract.Model> modelProvider,
      Provider<BriefReportContract.View> rootViewProvider,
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
  public BriefReportPresenter get() {
    // The presenter exists before any field is set, so the four injected fields are null while its
    // constructor runs.
    BriefReportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BriefReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BriefReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BriefReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BriefReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the six providers in the same order.
   */
  public static BriefReportPresenter_Factory create(
      Provider<BriefReportContract.Model> modelProvider,
      Provider<BriefReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BriefReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection; the four fields stay unset until
   * BriefReportPresenter_MembersInjector or the caller assigns them.
   */
  public static BriefReportPresenter newInstance(BriefReportContract.Model model,
      BriefReportContract.View rootView) {
    return new BriefReportPresenter(model, rootView);
  }
}
