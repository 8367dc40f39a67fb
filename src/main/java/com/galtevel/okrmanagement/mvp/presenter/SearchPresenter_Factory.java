/*
 * Builds a new SearchPresenter on each get(). The model and view Providers feed the constructor.
 * The error handler, the app manager and the Application are then written through the static
 * setters of SearchPresenter_MembersInjector. All five Providers are stored at construction and
 * are queried only inside get(). newInstance skips field injection, so a presenter from it has
 * null injected fields until they are set in some other way.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.galtevel.okrmanagement.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchPresenter get() {
    // The constructor comes first because the setters need an existing instance; the setter order
    // matches SearchPresenter_MembersInjector.injectMembers.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; no Provider is queried until get() runs.
   */
  public static SearchPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * No Providers are involved here; the caller must set mErrorHandler before any request, or the
   * subscribers get a null handler.
   */
  public static SearchPresenter newInstance(
      SearchContract.Model model, SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
